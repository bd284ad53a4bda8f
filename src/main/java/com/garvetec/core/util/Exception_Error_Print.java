/*
 * Prints an exception, the file name and the method name to standard output. The longer overloads
 * also print the SQL text and then each column entry.
 */
package com.garvetec.core.util;

import GarveTec.Base.DBAPI.Util.IHashMap;

public class Exception_Error_Print {

    public static void error_print(Exception e, String err_file, String err_method) {
        System.out.println(e);
        System.out.println("Exception Error to " + err_file );
        System.out.println("Error method-name is " + err_method);
    }
    
    public static void error_print(Exception e, String err_file, String err_method, java.lang.String sql) {
        System.out.println(e);
        System.out.println("Exception Error to " + err_file );
        System.out.println("Error method-name is " + err_method);
        System.out.println(sql);
    }
    
    public static void error_print(Exception e, String err_file, String err_method, java.lang.String sql, IHashMap columnMap){
    	System.out.println(e);
    	System.out.println("Exception Error to " + err_file);
    	System.out.println("Error method-name is " + err_method);
    	System.out.println(sql);
    	// Walks the arrKey list in order and prints each key with the value that get returns for
    	// it, as "key:value".
    	for(int i=0; i<columnMap.arrKey.size(); i++){
    		System.out.println(columnMap.arrKey.get(i)+":"+columnMap.get(columnMap.arrKey.get(i)));
    	}
    }

}
