/*
 * Wraps a servlet request and normalizes its parameters. A missing or empty single value, or the
 * literal text "undefined", reads as "". Numeric getters return 0 for a blank single value.
 * Multi-value getters return an empty array or list when the parameter is absent, while
 * getStringArray returns the container's result unchanged. generateQueryString builds a query
 * string from a map.
 */
package com.garvetec.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class RequestAssistant {
    private HttpServletRequest req;

    public RequestAssistant(HttpServletRequest req) {
        this.req = req;
    }

    public String getValue(String key) {
        String returnValue = req.getParameter(key);
        // The literal string "undefined" is treated exactly like a missing parameter.
        if(returnValue == null || returnValue.isEmpty() || returnValue.equals("undefined")) {
            returnValue = "";
        }
        return returnValue;
    }

    public int getInteger(String key) {
        // A blank value gives 0. Non-numeric text throws NumberFormatException.
        return isNull(key) ? 0 : Integer.parseInt(getValue(key));
    }

    public boolean isNull(String key) {
        if(getValue(key).isEmpty()) return true;
        return false;
    }

    public Date getDate(String key, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            // A blank or unmatched value raises ParseException, and the method returns null.
            return format.parse(getValue(key));
        } catch(ParseException e) {
            return null;
        }
    }

    public String[] getStringArray(String key) {
        // Returns null when the parameter is absent, unlike the integer variants below.
        return req.getParameterValues(key);
    }

    public int[] getIntegerArray(String key) {
        String[] tmp = req.getParameterValues(key);
        // An absent parameter gives an empty array. Each present value is parsed, and non-numeric
        // text throws NumberFormatException.
        if(tmp == null) return new int[0];

        int[] result = new int[tmp.length];
        for(int i=0; i<tmp.length; i++) {
            result[i] = Integer.parseInt(tmp[i]);
        }
        return result;
    }

    public ArrayList<Integer> getIntegerList(String key) {
        String[] tmp = req.getParameterValues(key);
        if(tmp == null) return new ArrayList<Integer>();

    	ArrayList<Integer> result = new ArrayList<Integer>();
        for(int i=0; i<tmp.length; i++) {
            result.add(Integer.parseInt(tmp[i]));
        }
        return result;
    }

    public String getArrayToString(String key) {
        String returnStr = "";
        String[] tmp = req.getParameterValues(key);
        if(tmp != null) {
            for(String str : tmp) {
                returnStr += "," + str;
            }
            // Drops the leading comma: values ["a","b"] build ",a,b", which becomes "a,b". An
            // absent parameter returns "".
            return returnStr.substring(1);
        }        
        return returnStr;
    }
    
    public String generateQueryString(HashMap<String, Object> paramMap) {
       String qs = "?";
       Iterator<String> it = paramMap.keySet().iterator();
       while(it.hasNext()) {
           String key = it.next();
           qs += key+"="+paramMap.get(key)+"&";
       }
       // Drops the trailing "&": {a=1,b=2} builds "?a=1&b=2&", which becomes "?a=1&b=2". An empty
       // map leaves just "?", so the result is "". Pair order follows the HashMap's iteration
       // order.
       return qs.substring(0, qs.length()-1);
    }
}
