package com.garvetec.core.util;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

/**
 * Writes two Item beans to an Excel workbook with PrintToExcel, then reads the bytes back with JXL
 * and expects the header titles in the first row and one row per bean below it, in header order.
 */
public class PrintToExcelTest {

	public static class Item {
		private String name;
		private int price;
		private Date regDate;

		Item(String name, int price, Date regDate) {
			this.name = name;
			this.price = price;
			this.regDate = regDate;
		}

		public String getName() { return name; }
		public int getPrice() { return price; }
		public Date getRegDate() { return regDate; }
	}

	@Test
	public void writesBeansUnderTheHeaderRow() throws Exception {
		// Keys name the bean properties and values are the column titles; reg_date is read through
		// getRegDate, so underscore keys reach camel-case getters.
		LinkedHashMap<String, String> header = new LinkedHashMap<String, String>();
		header.put("name", "상품명");
		header.put("price", "가격");
		header.put("reg_date", "등록일");
		ArrayList<Item> items = new ArrayList<Item>(Arrays.asList(
				new Item("연필", 500, new GregorianCalendar(2026, 11, 13, 15, 0).getTime()), new Item("공책", 1200, null)));

		ByteArrayOutputStream os = new ByteArrayOutputStream();
		new PrintToExcel().printExcel(os, header, items);

		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(os.toByteArray())).getSheet(0);
		// Three rows: one header row plus one per item.
		assertEquals(3, sheet.getRows());
		assertEquals("상품명|가격|등록일", row(sheet, 0));
		assertEquals("연필|500|2026-12-13", row(sheet, 1));
		assertEquals("공책|1200|", row(sheet, 2));
	}

	/**
	 * Joins the first three cells of a row with | so one assertion checks a whole row.
	 */
	private String row(Sheet sheet, int row) {
		return sheet.getCell(0, row).getContents() + "|" + sheet.getCell(1, row).getContents() + "|" + sheet.getCell(2, row).getContents();
	}
}
