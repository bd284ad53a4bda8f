package com.garvetec.core.util;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * JAVA BEANS를 Excel형태로 출력해주는 class
 *
 */

public class PrintToExcel{
	public void printExcel(OutputStream os , LinkedHashMap<String ,String> columnHeader, ArrayList dataList) throws Exception {
		
		// Header keys name bean properties and header values are the column titles. Insertion
		// order sets the column order.
		String[] keyList = new String[columnHeader.size()];
		//컬럼헤더 조회
		keyList = columnHeader.keySet().toArray(keyList);
		//엑셀생성
		WritableWorkbook workbook = Workbook.createWorkbook(os);
		WritableSheet sheet = workbook.createSheet("sheet1", 0);
		//타이틀 (컬럼명) 출력
		for(int i=0; i<keyList.length;i++){
			// Row 0 holds the titles, so data rows start at 1.
			Label label = new Label(i, 0, columnHeader.get(keyList[i]));
			sheet.addCell(label);
		}
		//데이터 열(리스트안의 bean 갯수) 만큼 루프
		for(int i=0; i <dataList.size();i++){
			//반환 리스트에서 bean 한개를 떼어내어 bean 에서 컬럼조회시에 뿌려주어 엑셀 컬럼에 맞게 셀 생성 
			Object bean = dataList.get(i);
			//컬럼헤더 수 만큼 loop
			for (int j = 0 ; j <keyList.length ; j++){
				// Each key must map to a public no-argument getter on every bean; "user_name"
				// resolves to getUserName.
				Method method = bean.getClass().getMethod(getMethodName(keyList[j]), null);
				Object obj = method.invoke(bean, null);
				String str = "";
				// A null value becomes an empty cell, and a Date is written as yyyy-MM-dd text.
				if(obj !=null){
					if(!(obj instanceof Date)){
						str = obj.toString();
					}
					else{
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
						str = sdf.format(obj);
					}
				}
				//0 인덱스 (header)는 제외해야 하므로 +1
				Label label = new Label(j,i+1,str);
				//셀 푸쉬
				sheet.addCell(label);
			}
		}
		
		// The workbook is only written to os on write(), which must come before close().
		workbook.write();
		workbook.close();
	}
	//컬럼헤더를 bean의 메소드명과 일치하도록 변경하는 메소드
	private String getMethodName(String key){
		String methodName ="get";
		String tmp [] = key.split("_");
		for(int i = 0 ; i < tmp.length ; i =i +1){
			// Only the first letter of each segment is upper-cased, and the rest is kept as-is. An
			// empty segment, as from "a__b", throws StringIndexOutOfBoundsException.
			methodName += String.format("%s%s", tmp[i].substring(0,1).toUpperCase(),tmp[i].substring(1));
		}
		return methodName;
	}
}
