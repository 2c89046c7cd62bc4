/*
 * Tracks open JavaFX stages as a chain linked from mother to daughter, with the head and the
 * last-added node held in APAS. Adding appends after the last-added node. Closing from a node
 * closes every stage below it and makes its mother the new end. Each node also carries a level and
 * a type string.
 */
package com.ZENVALIX;

import javafx.stage.Stage;

//  This class allows me to manage the open stages by level and type
public class OpenStages {
	/**
	 * Level constants rank stage kinds; lvlLG and lvlCS share level 3.
	 */
	private static int LvlWU = 1;
	private static int lvlLM = 2;
	private static int lvlLG = 3;
	private static int lvlCS = 3;
	private static int lvlCG = 4;
	private static int lvlSC = 5;
	private static int lvlCI = 6;
	private int level;
	private static String typCPU = "CPU";
	private static String typSVC = "SVC";
	private static String typPC = "PC";
	private static String typWAIT = "WAIT";
	private static String typCNTN = "CNTN";
	private static String typMMRY = "MMRY";
	private static String typSORC = "SORC";
	private static String typCICS = "CICS";
	private String type;
	private Stage stage;
	private OpenStages Sister, Daughter, Mother;
	private APAS myAPAS;
	private boolean redo;
	
	public OpenStages (int level, String type, Stage stage, APAS myAPAS) 
	{
		this.level=level;
		this.stage=stage;
		this.type=type;
		this.myAPAS=myAPAS;
	}
	
	public int getLevel() {
		return level;
	}

	public Stage getStage() {
		return stage;
	}

	public OpenStages getDaughter() {
		return Daughter;
	}

	public OpenStages getMother() {
		return Mother;
	}

	public boolean isRedo() {
		return redo;
	}

	public void setRedo(boolean redo) {
		this.redo = redo;
	}

	public String getType() {
		return type;
	}

	/**
	 * Links myStage after the last-added node and makes it the new last; with no last-added node
	 * it only becomes the head.
	 */
	public void addNewStage(OpenStages myStage) {
		OpenStages la = myAPAS.getLA_to_chain();
		if (la==null) {
			myAPAS.setTop_of_chain(myStage);
			return; }
		la.Daughter=myStage;
		myStage.Mother=la;
		myAPAS.setLA_to_chain(myStage);
	}

	/**
	 * If thisStage is the last-added node and has a mother, only the last pointer moves back to
	 * the mother and no stage is closed. Otherwise the chain is walked from the head to thisStage,
	 * each daughter's stage is closed in order, and the mother, if any, is cut off from thisStage
	 * and becomes the last node; thisStage's own stage is not closed here.
	 */
	public void killemAll(OpenStages thisStage) {
		OpenStages la = myAPAS.getLA_to_chain();
		if (la==thisStage) {
			OpenStages mthr = thisStage.Mother;
			if (mthr!=null) {
				myAPAS.setLA_to_chain(mthr);
				return; } }
		OpenStages toc=myAPAS.getTop_of_chain();
		for (;;) {
			if (toc==null) break;
			if (toc==thisStage) break;
			toc=toc.Daughter; }
		OpenStages dghtr = toc.Daughter;
		for (;;) {
			if (dghtr==null) break;
			Stage dghtrStage = dghtr.stage;
			dghtrStage.close();
			dghtr=dghtr.Daughter; }
		OpenStages mthr = toc.Mother;
		if (mthr!=null) {
			myAPAS.setLA_to_chain(mthr);
			mthr.Daughter=null; }
		else myAPAS.setLA_to_chain(null);
	}

}
