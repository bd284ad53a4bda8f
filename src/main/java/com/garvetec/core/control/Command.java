package com.garvetec.core.control;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Controller가 실행하는 Command interface
 */
public interface Command {
	/**
	 * 요청을 처리한다.
	 * @param req Servlet Request
	 * @param res Servlet Response
	 * @return 이동할 forward 정보
	 */
	public ActionForward execute(HttpServletRequest req, HttpServletResponse res);
}
