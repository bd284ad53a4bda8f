/*
 * Stand-in for DAS3 of the maker's database library, which is not to be had here.
 * It holds only what ObjectDAO calls and runs it on H2 in Oracle mode,
 * the database that stands in for Oracle.
 */
package kr.co.garvetec.das.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;

public class DAS3 {
	private String url;

	/**
	 * @param dbName DB 이름 (H2 in-memory database)
	 */
	public DAS3(String dbName) {
		this.url = "jdbc:h2:mem:" + dbName + ";MODE=Oracle;DB_CLOSE_DELAY=-1";
	}

	/** Connection 한 개로 하는 작업 */
	private interface Work<T> {
		T run(Connection conn) throws SQLException;
	}

	/**
	 * conn이 null이면 새 Connection을 열어 작업 후 닫고, 아니면 전달받은 conn을 그대로 쓴다.
	 */
	private <T> T run(Connection conn, Work<T> work) throws SQLException {
		if (conn != null) return work.run(conn);
		try (Connection own = DriverManager.getConnection(url)) {
			return work.run(own);
		}
	}

	/**
	 * values의 항목을 순서대로 ?에 세팅한 PreparedStatement
	 */
	private PreparedStatement prepare(Connection conn, String sql, Collection... values) throws SQLException {
		return bind(conn.prepareStatement(sql), values);
	}

	/**
	 * values의 항목을 순서대로 ps의 ?에 세팅한다.
	 */
	private PreparedStatement bind(PreparedStatement ps, Collection... values) throws SQLException {
		int index = 1;
		for (Collection list : values) {
			if (list == null) continue;
			for (Object value : list) ps.setObject(index++, value);
		}
		return ps;
	}

	private int executeUpdate(Connection conn, String sql, Collection... values) throws SQLException {
		return run(conn, c -> {
			try (PreparedStatement ps = prepare(c, sql, values)) {
				return ps.executeUpdate();
			}
		});
	}

	public int execute(Connection conn, String sql, LinkedList dataList) throws SQLException {
		return executeUpdate(conn, sql, dataList);
	}

	/**
	 * @return 한 행에 LinkedHashMap 하나 &lt;소문자 컬럼명, 문자열 값(NULL은 "")&gt;
	 */
	public LinkedList select(Connection conn, String sql, LinkedList dataList) throws SQLException {
		return run(conn, c -> {
			LinkedList<LinkedHashMap<String, String>> rows = new LinkedList<LinkedHashMap<String, String>>();
			try (PreparedStatement ps = prepare(c, sql, dataList); ResultSet rs = ps.executeQuery()) {
				ResultSetMetaData meta = rs.getMetaData();
				while (rs.next()) {
					LinkedHashMap<String, String> row = new LinkedHashMap<String, String>();
					for (int i = 1; i <= meta.getColumnCount(); i++) {
						String value = rs.getString(i);
						row.put(meta.getColumnLabel(i).toLowerCase(), value == null ? "" : value);
					}
					rows.add(row);
				}
			}
			return rows;
		});
	}

	public int update(Connection conn, String sql, LinkedHashMap columnMap, String where, LinkedList dataList) throws SQLException {
		String set = String.join(" = ?, ", columnMap.keySet()) + " = ?";
		return executeUpdate(conn, sql + " SET " + set + " WHERE " + where, columnMap.values(), dataList);
	}

	public int delete(Connection conn, String sql, String where, LinkedList dataList) throws SQLException {
		return executeUpdate(conn, sql + " WHERE " + where, dataList);
	}

	public int insert(Connection conn, String tableName, LinkedHashMap columnMap) throws SQLException {
		return executeUpdate(conn, insertSql(tableName, columnMap), columnMap.values());
	}

	public int[] batchInsert(Connection conn, String tableName, LinkedList<LinkedHashMap<Object, Object>> list) throws SQLException {
		if (list.isEmpty()) return new int[0];
		return run(conn, c -> {
			try (PreparedStatement ps = c.prepareStatement(insertSql(tableName, list.getFirst()))) {
				for (LinkedHashMap<Object, Object> columnMap : list) {
					bind(ps, columnMap.values()).addBatch();
				}
				return ps.executeBatch();
			}
		});
	}

	private String insertSql(String tableName, LinkedHashMap columnMap) {
		String columns = String.join(", ", columnMap.keySet());
		String marks = String.join(", ", Collections.nCopies(columnMap.size(), "?"));
		return "INSERT INTO " + tableName + " (" + columns + ") VALUES (" + marks + ")";
	}
}
