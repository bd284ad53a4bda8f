/*
 * A BeanUtils Converter that turns values into Date. Null and Date values pass through unchanged
 * and empty text gives null. Any other value is parsed from its toString with the pattern
 * yyyy-MM-dd HH:mm:ss.
 */
package com.garvetec.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.beanutils.Converter;

/**
 * DB 날짜 문자열(yyyy-MM-dd HH:mm:ss)을 java.util.Date로 변환하는 Converter
 */
public class DateConverter implements Converter {

	@Override
	public <T> T convert(Class<T> type, Object value) {
		if (value == null || value instanceof Date) return type.cast(value);
		String text = value.toString();
		if (text.isEmpty()) return null;
		try {
			return type.cast(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text));
		} catch (ParseException e) {
			// A parse failure is rethrown as BeanUtils' unchecked ConversionException.
			throw new ConversionException(e);
		}
	}
}
