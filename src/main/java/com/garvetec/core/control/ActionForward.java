package com.garvetec.core.control;

/**
 * Command 실행 후 이동할 forward 정보
 */
public class ActionForward {
}
