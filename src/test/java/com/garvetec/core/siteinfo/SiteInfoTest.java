/*
 * Checks SiteInfo's answers from its site map for user types N and A: top menus, the view and left
 * view for a menu code with defaults when the code is null, the title path, the submenu list with
 * its checked entries, each menu's onClick script, and the fallback of unknown user types to N.
 */
package com.garvetec.core.siteinfo;

import static org.junit.Assert.*;

import com.garvetec.core.sitemap.Menu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SiteInfoTest {
	private SiteInfo site = SiteInfo.getInstance();

	@Test
	public void answersViewsAndPathsFromTheShippedSiteMap() {
		assertEquals("top_n.swf", site.getTopMenu("N"));
		assertEquals("top_a.swf", site.getTopMenu("A"));
		assertEquals("greeting", site.getView("N", "INTRO_01"));
		// A null menu code gives the home views, main and left_home.
		assertEquals("main", site.getView("N", null));
		assertEquals("left_intro", site.getLeftView("N", "INTRO_01"));
		assertEquals("left_home", site.getLeftView("N", null));
		// Titles are joined with " > " from home down to the chosen entry.
		assertEquals("홈 > 회사소개 > 인사말 > 비전", site.getPath("N", "INTRO_01_02"));
	}

	@Test
	public void submenuListChecksTheChosenEntryAndThoseAboveIt() {
		List<String> codes = new ArrayList<String>();
		List<String> checked = new ArrayList<String>();
		for (Menu menu : site.getSubmenuList("N", "INTRO_01_02")) {
			codes.add(menu.getLeftmenuCode());
			if (menu.isCheck()) checked.add(menu.getLeftmenuCode());
		}
		assertEquals(Arrays.asList("INTRO", "INTRO_01", "INTRO_01_01", "INTRO_01_02", "INTRO_02"), codes);
		// Only INTRO_01_02 and INTRO_01 are checked; INTRO, the sibling INTRO_01_01 and INTRO_02
		// are listed but stay unchecked.
		assertEquals(Arrays.asList("INTRO_01", "INTRO_01_02"), checked);
	}

	@Test
	public void onClickRunsTheActionOrLinksToLocationOrTemplate() {
		// The three menus give three forms: a link to the menu's own page, a link to the common
		// template page, and a window.open call; only the two links carry leftmenu and leftview
		// parameters.
		assertEquals("location.href='/intro/ceo.do?leftmenu=INTRO_01_01&leftview=left_intro'",
				site.getMenu("N", "INTRO_01_01").getOnClick());
		assertEquals("location.href='/common/template.do?leftmenu=INTRO_01_02&leftview=left_intro'",
				site.getMenu("N", "INTRO_01_02").getOnClick());
		assertEquals("window.open('/intro/map.do')", site.getMenu("N", "INTRO_02").getOnClick());
	}

	@Test
	public void unknownUserTypeFallsBackToN() {
		// assertSame demands the very map object returned for N, not an equal copy.
		assertSame(site.getSiteMap("N"), site.getSiteMap("X"));
		assertTrue(site.getSiteMap("A").containsKey("MEMBER"));
		assertTrue(site.checkUserType("A"));
		assertFalse(site.checkUserType("X"));
	}
}
