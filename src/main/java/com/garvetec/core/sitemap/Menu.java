/*
 * Holds one menu entry and its child entries, keyed by string in insertion order. Several getters
 * fill in fallbacks: an empty location falls back to the template path from AppConfig, and an
 * empty image title falls back to the combined left-menu code. getOnClick returns the action when
 * one is set; otherwise it builds a navigation script from the location, the left-menu code and
 * the left view.
 */
package com.garvetec.core.sitemap;

import com.garvetec.core.config.AppConfig;

import java.util.LinkedHashMap;

public class Menu {
	private String code;
	private String location;
	private String action;
	private String note;

	private String parentCode;
	private String view;
	private String imgTitle;
	private boolean check;
	private String leftView;
	private String substart;
	
	
	
	public String getSubstart() {
		return substart;
	}

	public void setSubstart(String substart) {
		this.substart = substart;
	}

	public String getLeftView() {
		return leftView;
	}

	public void setLeftView(String leftView) {
		this.leftView = leftView;
	}

	/**
	 * Insertion-ordered, so child entries keep the order they were added; setSubMenu replaces the
	 * whole map rather than merging into it.
	 */
	private LinkedHashMap<String, Menu> subMenu=new LinkedHashMap<String, Menu>();

	/**
	 * Only parentCode is set here. getLeftmenuCode reads its length, so a top-level entry should
	 * get an empty string.
	 */
	public Menu(String parentCode) {
		this.parentCode=parentCode;
	}
	
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
	
	
	public String getLocation() {
		// A null or empty location means the configured template path is used instead.
		return location!=null&&!location.equals("")?location:AppConfig.getInstance().getTemplatePath();
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	public String getView() {
		return view;
	}

	public void setView(String view) {
		this.view = view;
	}

	public String getImgTitle() {
		// With no title set, parent "A" and code "B" give "A_B".
		return imgTitle!=null&&!imgTitle.isEmpty()?imgTitle:getLeftmenuCode();
	}


	public void setImgTitle(String imgTitle) {
		this.imgTitle = imgTitle;
	}

	
	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	public LinkedHashMap<String, Menu> getSubMenu() {
		return subMenu;
	}

	public void setSubMenu(LinkedHashMap<String, Menu> subMenu) {
		this.subMenu = subMenu;
	}
	
	public String getLeftmenuCode(){
		// An empty parentCode yields the bare code, with no underscore prefix.
		if(parentCode.length()>0){
			return parentCode+"_"+code;
		}else{
			return code;
		}
	}

	public String getOnClick() {
		// A non-empty action is returned verbatim. Otherwise, location "list.do?x=1", code "M1",
		// no parent and left view "v" give location.href='list.do?x=1&leftmenu=M1&leftview=v'.
		if(action.length()>0){
			return action;
		}else{
			return "location.href='"+getLocation()+(getLocation().contains("?")?"&":"?")+"leftmenu="+getLeftmenuCode()+"&leftview="+getLeftView()+"'";
		}
	}

}
