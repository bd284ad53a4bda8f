/*
 * Prints a marker line to standard output and returns a new, empty ActionForward without reading
 * the request.
 */
package com.garvetec.core.temp;

import com.garvetec.core.control.ActionForward;
import com.garvetec.core.control.Command;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class XCommand implements Command {

	@Override
	public ActionForward execute(HttpServletRequest req, HttpServletResponse res) {
		ActionForward forward=new ActionForward();
		System.out.println("--> OK .....");
		return forward;
	}

}
