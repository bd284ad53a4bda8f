/*
 * Stand-in for DAS2 of the maker's older database library, which is not to be had here.
 * It holds only what SimpleCalendar calls and runs it on the same H2 database
 * (Oracle mode) as the DAS3 stand-in.
 */
package GarveTec.Base.DBAPI.DBHandler;

import GarveTec.Base.DBAPI.Util.IHashMap;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

public class DAS2 {
	private Connection conn;
	private HashMap<String, ResultSet> results = new HashMap<String, ResultSet>();

	/**
	 * @param dbName DB 이름 (H2 in-memory database)
	 */
	public DAS2(String dbName) throws SQLException {
		conn = DriverManager.getConnection("jdbc:h2:mem:" + dbName + ";MODE=Oracle;DB_CLOSE_DELAY=-1");
	}

	/**
	 * 쿼리를 실행하여 결과를 name으로 보관한다. columnMap의 값은 arrKey 순서대로 ?에 세팅한다.
	 */
	public void select(String name, String sql, IHashMap columnMap) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < columnMap.arrKey.size(); i++) {
			ps.setObject(i + 1, columnMap.get(columnMap.arrKey.get(i)));
		}
		results.put(name, ps.executeQuery());
	}

	/**
	 * name 결과의 다음 행으로 이동한다.
	 * @return 다음 행이 있는지 여부
	 */
	public boolean next(String name) throws SQLException {
		return results.get(name).next();
	}

	/**
	 * @return name 결과의 현재 행
	 */
	public Record getRecord(String name) {
		return new Record(results.get(name));
	}

	/**
	 * 열려 있는 결과와 Connection을 닫는다.
	 */
	public void close() {
		try {
			for (ResultSet rs : results.values()) rs.getStatement().close();
			conn.close();
		} catch (SQLException e) {
			System.out.println(e);
		}
	}

	/** 결과의 현재 행 */
	public static class Record {
		private ResultSet rs;

		private Record(ResultSet rs) {
			this.rs = rs;
		}

		/**
		 * @param column 컬럼명(label)
		 * @return 컬럼 값(문자열)
		 */
		public String getValue(String column) throws SQLException {
			return rs.getString(column);
		}
	}
}
