package com.garvetec.core.siteinfo;

import com.garvetec.core.config.AppConfig;
import com.garvetec.core.sitemap.Menu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class SiteInfo {
	/**
	 * Created eagerly, so the sitemap is parsed when the class is first loaded.
	 */
	private static SiteInfo instance = new SiteInfo();
	private LinkedHashMap<String, LinkedHashMap<String, Menu>> siteMap;
	private HashMap<String, String> topMenuMap;	/*userType별 top메뉴의 swf파일명*/
	private HashMap<String, String> info;
	private static Object syncRoot;

	/**
	 * sitemap xml을 트리구조로 parsing한다.
	 */
	private SiteInfo()
	{
		// instance 초기화 시점에 생성되어야 setSiteMap의 동기화에 사용할 수 있다
		syncRoot = new Object();
		siteMap = new LinkedHashMap<String, LinkedHashMap<String, Menu>>();
		topMenuMap = new HashMap<String, String>();
		info = new HashMap<String, String>();
		// Must run after syncRoot and the maps are assigned, because setSiteMap locks on syncRoot
		// and fills these maps.
		setSiteMap();
	}

	/**
	 * siteMap을 parsing하는 function
	 */
	public void setSiteMap() {
		siteMap.clear();
		
		synchronized(syncRoot) {
			String path = "";
			// The file is chosen by the B2C/Smeng setting. Any value other than "B2C" reads
			// sitemap.xml.
			if (AppConfig.getInstance().getIsB2CorSmeng().equals("B2C")) {
				path = AppConfig.getInstance().getConfigPath() + "sitemap_b2c.xml";
				System.out.println("/*********************************/");
				System.out.println("/*    sitemap_b2c.xml      OK    */");
				System.out.println("/*********************************/");
			} else {
				path = AppConfig.getInstance().getConfigPath() + "sitemap.xml";
				System.out.println("/*********************************/");
				System.out.println("/*    sitemap.xml          OK    */");
				System.out.println("/*********************************/");
			}
	
			try {
				SAXBuilder builder = new SAXBuilder();
				// Turns off external entities so the parser does not fetch outside files named in
				// the XML.
				builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
				builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				Document doc = builder.build(path);
				Element root = doc.getRootElement();
				List usertypeList = root.getChildren();
	
				for(int i=0; i<usertypeList.size(); i++) {
					Element userType = (Element)usertypeList.get(i);
					// userType별 top메뉴의 swf파일명 셋팅
					topMenuMap.put(userType.getAttributeValue("type"), userType.getAttributeValue("flash"));
					// menu 트리구조 셋팅
					siteMap.put(userType.getAttributeValue("type"), setMenu("", userType));
				}
			} catch (Exception e) {
				// A failure is only printed. The maps keep whatever was added before it, which may
				// be nothing since siteMap was cleared.
				System.out.println(e);
				System.out.println("["+path+"] parse error !!!");
			}
		}
	}
	
	public HashMap<String, String> getInfo() {
		return this.info;
	}

	/**
	 * 메뉴의 트리구조를 만드는 재귀 함수
	 * @param parentCode 부모코드
	 * @param element 메뉴 정보를 담고 있는 xml element
	 * @return 트리구조로 된 메뉴 정보
	 */
	public LinkedHashMap<String, Menu> setMenu(String parentCode, Element element) {
		List submenu = element.getChildren();
		LinkedHashMap<String, Menu> returnValue = new LinkedHashMap<String, Menu>();

		for(int i=0; i<submenu.size(); i++) {
			Element menu = (Element)submenu.get(i);
			Menu model = new Menu(parentCode);

			model.setCode(menu.getAttributeValue("code"));
			model.setAction(menu.getAttributeValue("action"));
			model.setLocation(menu.getAttributeValue("location"));
			model.setNote(menu.getAttributeValue("note"));
			model.setView(menu.getAttributeValue("view"));
			model.setImgTitle(menu.getAttributeValue("img_title"));
			model.setLeftView(menu.getAttributeValue("leftview"));
			model.setSubstart(menu.getAttributeValue("substart"));

			if (menu.getChildren() != null) {
				// Builds the leftmenu code path. Parent "" and code "A" give "A". Parent "A" and
				// code "B" give "A_B". An element with no children gives an empty submenu.
				model.setSubMenu(setMenu(parentCode+(parentCode.length()>0 ? "_":"")+model.getCode(), menu));
			}
			// A duplicate code replaces the earlier Menu but keeps its original place in the
			// order.
			returnValue.put(menu.getAttributeValue("code"), model);
		}
		return returnValue;
	}

	/**
	 * userType별 top메뉴 *.swf 정보를 return하는 function
	 * @param userType 유저 타입 코드
	 * @return top메뉴 *.swf 정보
	 */
	public String getTopMenu(String userType) {
		return topMenuMap.get(userType);
	}

	/**
	 * userType별 메뉴 정보를 return
	 * @param userType 유저 타입 코드
	 * @return siteMap 유저별 트리구조로 된 메뉴 정보 리스트
	 */
	public LinkedHashMap<String, Menu> getSiteMap(String userType) {
		
		// An unknown userType falls back to the "N" menu tree.
		return siteMap.get(userType)==null ? siteMap.get("N") : siteMap.get(userType);
	}

	/**
	 * userType별 선택된 메뉴의 하위 메뉴 정보를 받는 function
	 * @param userType 유저 타입 코드
	 * @param code 최상위 메뉴 코드
	 * @return 하위 메뉴 정보
	 */
	public LinkedHashMap<String, Menu> getSubMenu(String userType, String code) {
		// There is no fallback here. An unknown userType or code throws NullPointerException.
		return (siteMap.get(userType).get(code)).getSubMenu();
	}

	/**
	 * 왼쪽메뉴 코드를 받아 view명을 return하는 function
	 * @param userType 유저 타입 코드
	 * @param leftmenu 왼쪽메뉴 코드
	 * @return 해당 왼쪽메뉴의 view명
	 */
	public String getView(String userType, String leftmenu) {
		// A null leftmenu means the HOME entry.
		if (leftmenu == null) return siteMap.get(userType).get("HOME").getView();
		// For "A_B_C", the loop walks A, then B, and then reads C.
		String menucode[] = leftmenu.split("_");
		LinkedHashMap<String, Menu> tmp = siteMap.get(userType);
		int i=0;
		for(i=0; i<menucode.length-1; i++) {
			// A missing step on the way returns null, but the last code at 680 is not checked.
			if (tmp.get(menucode[i]) == null) return null;
			tmp = tmp.get(menucode[i]).getSubMenu();
		}
		return tmp.get(menucode[i]).getView();
	}

	/**
	 * leftmenu코드에 해당하는 leftview명을 return
	 * @param userType 유저 타입 코드
	 * @param leftmenu 왼쪽메뉴 코드
	 * @return leftview명
	 */
	public String getLeftView(String userType, String leftmenu) {
		if (leftmenu == null) return siteMap.get(userType).get("HOME").getLeftView();
		String menucode[] = leftmenu.split("_");
		LinkedHashMap<String, Menu> tmp = siteMap.get(userType);
		int i=0;
		for(i=0; i<menucode.length-1; i++) {
			if (tmp.get(menucode[i]) == null) return null;
			tmp = tmp.get(menucode[i]).getSubMenu();
		}
		// Unlike getView, a missing last code returns "".
		if (tmp.get(menucode[i]) == null) return "";
		return tmp.get(menucode[i]).getLeftView();
	}

	/**
	 * leftmenu code에 해당하는 Menu object return
	 * @param userType 유저 타입 코드
	 * @param leftmenu 왼쪽메뉴 코드
	 */
	public Menu getMenu(String userType, String leftmenu) {
		String menucode[] = leftmenu.split("_");
		LinkedHashMap<String, Menu> tmp = siteMap.get(userType);
		int i=0;
		for(i=0; i<menucode.length-1; i++) {
			tmp = tmp.get(menucode[i]).getSubMenu();
		}
		return tmp.get(menucode[i]);
	}

	/**
	 * 메뉴 위치리턴
	 * @param leftmenu 왼쪽 메뉴 코드
	 * @return 메뉴 위치(ex.홈>메뉴>메뉴하위메뉴....)
	 */
	public String getPath(String userType, String leftmenu) {
		// For "A_B" this gives "홈 > noteA > noteB".
		String path = "홈 > ";
		String menucode[] = leftmenu.split("_");
		LinkedHashMap<String, Menu> tmp = siteMap.get(userType);
		int i=0;
		for(i=0; i<menucode.length; i++) {
			Menu menu = tmp.get(menucode[i]);
			path += menu.getNote();
			path += i<menucode.length-1 ? " > " : "";
			tmp  = tmp.get(menucode[i]).getSubMenu();
		}
		return path;
	}

	/**
	 * leftmenu에 해당하는 메뉴코드의 최상위 메뉴코드 리스트
	 * @param leftmenu 왼쪽 메뉴 코드
	 * @return 최상위 메뉴코드로 된 menu리스트
	 */
	public ArrayList<Menu> getSubmenuList(String userType, String leftmenu) {
		ArrayList<Menu> menuList = new ArrayList<Menu>();
		String parentCode = leftmenu.split("_")[0];

		menuList.add(siteMap.get(userType).get(parentCode));

		LinkedHashMap<String, Menu> subMenu = this.siteMap.get(userType).get(parentCode).getSubMenu();
		setMenuList(subMenu, subMenu.keySet().toArray(), menuList, leftmenu);
		return menuList;
	}

	/**
	 * 1. 하위 메뉴 리스트 구성하는 재귀함수를 호출한다.
	 * 2. 선택된 메뉴에 대한 check를 true로한다(highlight 표시를 위해)
	 * @param menu siteMap
	 * @param code leftmenu Code
	 * @param result Menu ArrayList
	 * @param leftmenu left menu code
	 * @return 하위에 선택된 메뉴가 있는지 여부
	 */
	public boolean setMenuList(LinkedHashMap<String, Menu> menu, Object[] code, ArrayList<Menu> result, String leftmenu) {
		boolean chk = false;
		for(int i=0; i<code.length; i++) {
			Menu tmp = menu.get(code[i]);
			// Menu objects are shared by all callers, so the flag from an earlier call is reset
			// first.
			tmp.setCheck(false);
			result.add(tmp);
			// A match is the code itself or its "_01" child. Selecting "A" also highlights "A_01".
			if (tmp.getLeftmenuCode().equals(leftmenu) || tmp.getLeftmenuCode().equals(leftmenu+"_01")) {
				tmp.setCheck(true);
				chk = true;
			}
			boolean chk2 = setMenuList(menu.get(code[i]).getSubMenu(), menu.get(code[i]).getSubMenu().keySet().toArray(), result, leftmenu);
			// A parent is marked when any descendant is selected, so the whole branch gets
			// highlighted.
			if (chk2) {
				tmp.setCheck(chk2);
				chk = true;
			}
		}
		return chk;
	}

	public boolean checkUserType(String userType) {
		Set<String> keyset = this.siteMap.keySet();
		return keyset.contains(userType);
	}

	public static SiteInfo getInstance() { return instance; }
}
