package com.garvetec.core.dao;

import com.garvetec.core.config.AppConfig;

import java.sql.Connection;
import java.util.LinkedHashMap;
import java.util.LinkedList;

import kr.co.garvetec.das.sql.DAS3;

/**
 * Data Access Object Class
 */
public class ObjectDAO {
	/**
	 * Stays null when the no-arg constructor is used. getDas then builds its own DAS3.
	 */
	protected DAS3 das = null; //dao
	/**
	 * Passed unchanged to every DAS3 call. It is null when the no-arg constructor is used.
	 */
	protected Connection conn = null; //DB연결 시 전달받은 커넥션
	
	/**
	 * 호출하는 곳의 DB연결 Connection사용
	 * */
	protected ObjectDAO(DAS3 das, Connection conn) {
		this.das = das;
		this.conn = conn;
	}
	/**
	 * Leaves das and conn null, so every call goes through a DAS3 made for the configured DB name.
	 */
	protected ObjectDAO() {
	}
	
	/**
	* DAS Class 선언
	* 지정된 DAS가 없으면 새로 생성한다.
	* @return DAS3 객체
	*/
	protected DAS3 getDas(){
		// A DAS3 built here is never stored, so each call without a given das gets a new one.
		return this.das == null? new DAS3(AppConfig.getInstance().getDBName()) : this.das;
	}

	/**
	 * DAO의 execute
	 * @param sql 실행 SQL문
	 * @param dataList 세팅할 데이터 리스트
	 * @return 실행 결과
	 * @exception Exception getDas().execute(conn, sql, dataList)오류 발생시
	 */
	protected int execute(String sql, LinkedList dataList) throws Exception{
		return getDas().execute(conn, sql, dataList);
	}
	
	//SELECT
	/**
	 * DAO의 select
	 * @param sql 실행 SQL문
	 * @param dataList 세팅할 데이터 리스트
	 * @return 조회 결과 리스트
	 * @exception Exception getDas().select(conn, sql, dataList)오류 발생시
	 */
	protected LinkedList select(String sql, LinkedList dataList) throws Exception{
		return getDas().select(conn, sql, dataList);
	}
	
	//UPDATE
	/**
	 * DAO의 update
	 * @param sql SQL문
	 * @param columnMap 업데이트할 정보<column명, 값>
	 * @param where WHERE 문장
	 * @param dataList sql param
	 * @return 업데이트 결과
	 * @exception Exception getDas().update(conn, sql, columnMap, where, dataList)오류 발생시
	 */
	protected int update(String sql, LinkedHashMap columnMap, String where, LinkedList dataList) throws Exception{
		return getDas().update(conn, sql, columnMap, where, dataList);
	}
	
	//DELETE
	/**
	 * DAO의 delete
	 * @param sql SQL문
	 * @param where WHERE 문장
	 * @param dataList sql param
	 * @return 삭제 결과
	 * @exception Exception getDas().delete(conn, sql, where, dataList)오류 발생시
	 */
	protected int delete(String sql, String where, LinkedList dataList) throws Exception{
		return getDas().delete(conn, sql, where, dataList);
	}
	
	//INSERT
	/**
	 * DAO의 insert
	 * @param tableName 테이블명
	 * @param columnMap 입력할 정보<column명, 값>
	 * @return 입력 결과
	 * @exception Exception getDas().insert(conn, tableName, columnMap)오류 발생시
	 */
	protected int insert(String tableName, LinkedHashMap columnMap) throws Exception{
		return getDas().insert(conn, tableName, columnMap);
	}
	
	/**
	 * 배치작업을 위해
	 * DAO의 insert
	 * @param tableName 테이블명
	 * @param columnMap 입력할 정보 리스트<column명, 값>
	 * @return 입력 결과갯수
	 * @exception Exception getDas().batchInsert(conn, tableName, columnMap)오류 발생시
	 */
	protected int []batchInsert(String tableName, LinkedList<LinkedHashMap<Object, Object>> columnMap) throws Exception{
		// Every map in the list is handed to DAS3 in a single batchInsert call on the shared conn.
		return getDas().batchInsert(conn, tableName, columnMap);
	}

}
