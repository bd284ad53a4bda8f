/*
 * Drives ObjectDAO's helpers against a MEMBER table. create drops and rebuilds the table, row
 * builds a column map, and the other methods hand fixed SQL, the table name and bind values to
 * insert, batchInsert, select, update and delete. Every caller runs create first, because the
 * other methods need the table to exist.
 */
package com.garvetec.core.dao;

import java.sql.Connection;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;

import kr.co.garvetec.das.sql.DAS3;

/**
 * A DAO over one MEMBER table, written as the library's callers write theirs.
 */
public class MemberDAO extends ObjectDAO {

	public MemberDAO() {
	}

	public MemberDAO(DAS3 das, Connection conn) {
		super(das, conn);
	}

	public void create() throws Exception {
		// Dropping first lets create run before every test and always start from an empty table.
		execute("DROP TABLE IF EXISTS MEMBER", new LinkedList());
		execute("CREATE TABLE MEMBER (USER_ID VARCHAR2(20) PRIMARY KEY, USER_NAME VARCHAR2(50), "
				+ "LOGIN_COUNT NUMBER(10), JOIN_DATE TIMESTAMP)", new LinkedList());
	}

	/**
	 * Keys are the MEMBER column names in table order; a null argument stays a null value, so that
	 * column is stored as NULL.
	 */
	public static LinkedHashMap<Object, Object> row(String userId, String userName, Integer loginCount, String joinDate) {
		LinkedHashMap<Object, Object> row = new LinkedHashMap<Object, Object>();
		row.put("USER_ID", userId);
		row.put("USER_NAME", userName);
		row.put("LOGIN_COUNT", loginCount);
		row.put("JOIN_DATE", joinDate);
		return row;
	}

	public int add(LinkedHashMap<Object, Object> row) throws Exception {
		return insert("MEMBER", row);
	}

	public int[] addAll(LinkedList<LinkedHashMap<Object, Object>> rows) throws Exception {
		return batchInsert("MEMBER", rows);
	}

	public LinkedList list() throws Exception {
		return select("SELECT * FROM MEMBER ORDER BY USER_ID", new LinkedList());
	}

	/**
	 * The map holds the single SET column and the list the single WHERE value; the result is the
	 * number of rows changed, which the tests expect to be 1 for a known ID.
	 */
	public int rename(String userId, String userName) throws Exception {
		LinkedHashMap<String, Object> columnMap = new LinkedHashMap<String, Object>();
		columnMap.put("USER_NAME", userName);
		return update("UPDATE MEMBER", columnMap, "USER_ID = ?", new LinkedList<Object>(Arrays.asList(userId)));
	}

	public int remove(String userId) throws Exception {
		// An ID that matches no row deletes nothing and gives 0 rather than an error.
		return delete("DELETE FROM MEMBER", "USER_ID = ?", new LinkedList<Object>(Arrays.asList(userId)));
	}
}
