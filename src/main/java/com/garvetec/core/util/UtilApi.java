/*
 * Sets a servlet request's character encoding to UTF-8 so its parameters decode as UTF-8. An
 * encoding failure is only logged.
 */
package com.garvetec.core.util;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class UtilApi {

	/**
	 * 문자셋 설정
	 * @param req
	 */
	public static void setUTFEncoding(HttpServletRequest req){
		try {
			req.setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
			Logger.getLogger(UtilApi.class).error(e.toString(), e);
		}
	}
}
