package com.garvetec.core.paygate;

import javax.servlet.http.HttpServletRequest;

/**
 * PayGate Manager interface
 */
public interface IPayGateManager
{
    /**
     * 단말기 또는 브라우저로부터 들어온 정보를 기관코드에 맞게 파싱하여 변수에 담아둔다.
     * @param req Servlet Request
     * @return 성공여부
     */
    public boolean insert(HttpServletRequest req, String url);
    
    /**
     * 파싱한 정보로부터 데이터베이스와 연동하여 처리한다.
     * @return 성공여부
     */
    public boolean update(String response);
    
    /**
     * http입력으로 들어온 파라미터에서 결제결과를 필요로 하는 기관에 Query String을 구성하여 리턴한다.
     * @return QueryString을 리턴한다.
     */
    public String getQueryString(HttpServletRequest req);
}
