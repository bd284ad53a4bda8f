/*
 * Prints the menu path and submenus that SiteInfo gives for site "N" and menu "INTRO_01_02", then
 * creates a NOTICE table through an ObjectDAO subclass, inserts two rows and prints them, then
 * encrypts a string with the AESUtil singleton and decrypts it back. It uses the shipped settings.
 */
import com.garvetec.core.crypt.AESUtil;
import com.garvetec.core.dao.ObjectDAO;
import com.garvetec.core.siteinfo.SiteInfo;
import com.garvetec.core.sitemap.Menu;

import java.util.LinkedHashMap;
import java.util.LinkedList;

/**
 * Uses the library as a web application does, with the shipped settings (see README).
 */
public class Example {

	/** A DAO as a web application writes one */
	static class NoticeDAO extends ObjectDAO {
		void create() throws Exception {
			// create must run before add and list, because both use the NOTICE table that this
			// statement makes.
			execute("CREATE TABLE NOTICE (NOTICE_ID NUMBER(10), TITLE VARCHAR2(100))", new LinkedList());
		}

		void add(int noticeId, String title) throws Exception {
			// LinkedHashMap keeps the columns in put order, so NOTICE_ID comes before TITLE.
			LinkedHashMap<String, Object> columnMap = new LinkedHashMap<String, Object>();
			columnMap.put("NOTICE_ID", noticeId);
			columnMap.put("TITLE", title);
			insert("NOTICE", columnMap);
		}

		LinkedList list() throws Exception {
			// ORDER BY returns the row with NOTICE_ID 1 before the row with 2.
			return select("SELECT * FROM NOTICE ORDER BY NOTICE_ID", new LinkedList());
		}
	}

	public static void main(String[] args) throws Exception {
		SiteInfo site = SiteInfo.getInstance();
		System.out.println("path: " + site.getPath("N", "INTRO_01_02"));
		for (Menu menu : site.getSubmenuList("N", "INTRO_01_02")) {
			// " *" is appended only to menus whose isCheck returns true.
			System.out.println("menu: " + menu.getLeftmenuCode() + " " + menu.getNote() + (menu.isCheck() ? " *" : "") + " -> " + menu.getOnClick());
		}

		NoticeDAO dao = new NoticeDAO();
		dao.create();
		dao.add(1, "홈페이지 오픈");
		dao.add(2, "서버 점검 안내");
		for (Object row : dao.list()) {
			System.out.println("row: " + row);
		}

		String encrypted = AESUtil.getInstance().encrypt("안녕하세요, GarveTec");
		System.out.println("encrypted: " + encrypted);
		System.out.println("decrypted: " + AESUtil.getInstance().decrypt(encrypted));
	}
}
