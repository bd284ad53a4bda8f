package com.garvetec.core.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 애플리케이션 설정
 * <p/>
 * classpath의 config.properties를 읽어 설정값을 제공한다.
 */
public class AppConfig {
	private Properties prop = new Properties();

	private static AppConfig instance = null;
	private static Object syncRoot = new Object();

	/**
	 * Get instance
	 * @return instance
	 */
	public static AppConfig getInstance() {
		synchronized(syncRoot) {
			if (instance == null) {
				instance = new AppConfig();
			}
		}
		return instance;
	}

	private AppConfig() {
		try (InputStream in = AppConfig.class.getResourceAsStream("/config.properties")) {
			prop.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("config.properties read error", e);
		}
	}

	/**
	 * @return AES 라이브러리(AESUtil.dll)가 있는 경로
	 */
	public String getCryptPath() {
		return prop.getProperty("cryptPath");
	}

	/**
	 * @return AES 암호화 키
	 */
	public String getCryptKey() {
		return prop.getProperty("cryptKey");
	}

	/**
	 * @return DB 이름
	 */
	public String getDBName() {
		return prop.getProperty("DBName");
	}

	/**
	 * @return 사이트 구분(B2C 또는 SMENG)
	 */
	public String getIsB2CorSmeng() {
		return prop.getProperty("isB2CorSmeng");
	}

	/**
	 * @return sitemap xml이 있는 경로("/"로 끝난다)
	 */
	public String getConfigPath() {
		return prop.getProperty("configPath");
	}

	/**
	 * @return location이 없는 메뉴가 연결되는 템플릿 페이지
	 */
	public String getTemplatePath() {
		return prop.getProperty("templatePath");
	}

	/**
	 * @return 웹서버 루트 경로("/"로 끝난다)
	 */
	public String getWebserverRoot() {
		return prop.getProperty("webserverRoot");
	}
}
