/*
 * Exercises ObjectDAO through MemberDAO in three ways: each helper on connections the DAO opens
 * itself, the same calls on a connection the test owns inside a transaction, and bad SQL surfacing
 * as SQLException. The @Before hook rebuilds MEMBER, so every test starts from an empty table.
 */
package com.garvetec.core.dao;

import static org.junit.Assert.*;

import com.garvetec.core.config.AppConfig;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;

import kr.co.garvetec.das.sql.DAS3;

import org.junit.Before;
import org.junit.Test;

public class ObjectDAOTest {
	private MemberDAO dao = new MemberDAO();

	@Before
	public void createTable() throws Exception {
		dao.create();
	}

	@Test
	public void insertsSelectsUpdatesAndDeletesOnItsOwnConnections() throws Exception {
		assertEquals(1, dao.add(MemberDAO.row("kim", "김철수", 3, "2026-12-01 09:30:00")));
		assertArrayEquals(new int[] {1, 1}, dao.addAll(new LinkedList<LinkedHashMap<Object, Object>>(Arrays.asList(
				MemberDAO.row("lee", "이영희", 1, null), MemberDAO.row("park", "박민수", null, null)))));

		LinkedList rows = dao.list();
		assertEquals(3, rows.size());
		// Rows come back sorted by USER_ID with lowercased keys in column order, so kim is first
		// and park third.
		assertEquals("{user_id=kim, user_name=김철수, login_count=3, join_date=2026-12-01 09:30:00}", rows.get(0).toString());
		// park's null LOGIN_COUNT and JOIN_DATE come back as empty strings, not as null.
		assertEquals("{user_id=park, user_name=박민수, login_count=, join_date=}", rows.get(2).toString());

		assertEquals(1, dao.rename("lee", "이순신"));
		assertEquals(1, dao.remove("park"));
		assertEquals(0, dao.remove("nobody"));
		rows = dao.list();
		assertEquals(2, rows.size());
		assertEquals("이순신", ((LinkedHashMap) rows.get(1)).get("user_name"));
	}

	@Test
	public void usesTheCallersConnectionAndLeavesItOpen() throws Exception {
		String dbName = AppConfig.getInstance().getDBName();
		// This is the same URL DAS3 builds from a database name, and DB_CLOSE_DELAY=-1 keeps the
		// in-memory database alive between connections, so the test and the DAO share one MEMBER
		// table.
		try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:" + dbName + ";MODE=Oracle;DB_CLOSE_DELAY=-1")) {
			conn.setAutoCommit(false);
			MemberDAO inTransaction = new MemberDAO(new DAS3(dbName), conn);
			inTransaction.add(MemberDAO.row("kim", "김철수", 3, null));
			assertEquals(1, inTransaction.list().size());
			// After the rollback the connection must still be open, and the DAO's own connection
			// below must see zero rows, so the insert ran only inside this transaction.
			conn.rollback();
			assertFalse(conn.isClosed());
		}
		assertEquals(0, dao.list().size());
	}

	@Test(expected = SQLException.class)
	public void badSqlThrows() throws Exception {
		dao.execute("DELETE FROM NO_SUCH_TABLE", new LinkedList());
	}
}
