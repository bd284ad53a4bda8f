/*
 * Wraps either one row (a LinkedHashMap) or a rowset (a LinkedList of LinkedHashMaps) whose values
 * are strings. The single-value getters read through getMap, which falls back to the first row of
 * the rowset. The array, list and bean getters walk every row. getList turns underscore-separated
 * keys into camelCase property names and sets them on new beans through BeanUtils. Both
 * constructors register a DateConverter with ConvertUtils, so BeanUtils conversions to Date use
 * it.
 */
package com.garvetec.core.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.ConstructorUtils;
import org.apache.commons.beanutils.ConvertUtils;

public class DASAssistant {
    /**
     * Set only by the map constructor. When it is null, getMap reads the first row of the rowset.
     */
    private LinkedHashMap map;
    /**
     * Set only by the rowset constructor. Every element is cast to LinkedHashMap, so the rowset
     * methods need this constructor.
     */
    private LinkedList rowset;

    public DASAssistant(LinkedHashMap map) {
        this.map = map;
        ConvertUtils.register(new DateConverter(), Date.class);
    }

    public DASAssistant(LinkedList rowset) {
        try {
            this.rowset = rowset;
            ConvertUtils.register(new DateConverter(), Date.class);
        } catch(Exception e) {
            System.out.println("================================================");
            System.out.println(e.getMessage());
            System.out.println("================================================");
        }
    }

    public String getString(String key) {
        // The key is lowercased, so this getter matches only lowercase map keys. The rowset
        // getters use keys exactly as given.
        key = key.toLowerCase();
        // A missing or null value returns "" rather than null.
        return getMap().get(key) == null ? "" : (String)getMap().get(key);
    }

    public int getInteger(String key) {
        key = key.toLowerCase();
        // An empty string gives 0. Any other value is parsed, so non-numeric text throws
        // NumberFormatException.
        return ((String)getMap().get(key)).isEmpty() ? 0 : Integer.parseInt((String)getMap().get(key));
    }

    public Date getDate(String key) {
        key = key.toLowerCase();
        Date result = null;
        try {
             // Only this pattern is accepted. A value that fails to parse, or any other exception,
             // makes the method return null.
             SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
             return sdf.parse((String)getMap().get(key));
        } catch (Exception e) {
             return result;
        }
    }

    public int[] getIntegerArray(String key) {
        // Holds one entry per row, in rowset order; an empty value becomes 0.
        int[] result = new int[rowset.size()];
        for(int i = 0; i < rowset.size(); i++) {
            LinkedHashMap row = (LinkedHashMap)rowset.get(i);
            result[i] = ((String)row.get(key)).isEmpty() ? 0 : Integer.parseInt((String)row.get(key));
        }
        return result;
    }

    public ArrayList<Integer> getIntegerList(String key) {
        ArrayList<Integer> result = new ArrayList<Integer>();
        for(int i=0; i<rowset.size(); i++) {
            LinkedHashMap row = (LinkedHashMap)rowset.get(i);
            result.add(((String)row.get(key)).isEmpty() ? 0 : Integer.parseInt((String)row.get(key)));
        }
        return result;
    }

    public LinkedHashMap getMap() {
        // With a rowset, the single-value getters always read row 0.
        return this.map == null ? (LinkedHashMap)rowset.get(0) : this.map;
    }

    public ArrayList getList(Class beanType) throws Exception {
        ArrayList col = new ArrayList();
        for(int i = 0; i < rowset.size(); i++) {
            LinkedHashMap map = (LinkedHashMap)rowset.get(i);    				
            Iterator iter = map.keySet().iterator();
            // Creates a fresh bean for each row before its properties are copied.
            Object targetBean = ConstructorUtils.invokeConstructor(beanType, null);				
	    while(iter.hasNext()) {
                String key = (String)iter.next();
                Object value = map.get(key);
                // Keys with underscores become camelCase, for example "USER_NAME" becomes "user" +
                // "Name" = "userName". Keys without an underscore pass through unchanged, case
                // included.
                int idx = key.indexOf("_");
                if(idx > -1) {    										
                    String tmp[] = key.split("_");
                    key = tmp[0].toLowerCase();    										
                    for(int k=1; k<tmp.length; k++) {
                        key = key + tmp[k].substring(0,1).toUpperCase() + tmp[k].substring(1).toLowerCase();
                    }
                }
                // BeanUtils converts the string to the property's type, using the registered
                // DateConverter for Date properties.
                BeanUtils.setProperty(targetBean, key, value);
            }
            col.add(targetBean);    		
    	}
    	return col;
    }

    public Object getBean(Class beanType) throws Exception {
        ArrayList list = getList(beanType);
        // An empty rowset returns this freshly built bean. Otherwise the bean built from the first
        // row replaces it.
        Object obj = ConstructorUtils.invokeConstructor(beanType, null);
        if(list.size() > 0) obj = list.get(0);
        return obj;
    }
}
