package com.ZENVALIX;

import javafx.stage.Stage;

/**
 * Tracks one open window in a chain of windows; Mother links toward the top of the chain and
 * Daughter links toward the last added one.
 */
public class OpenStages {
	private static int LvlWU = 1;
	private static int lvlLM = 2;
	private static int lvlLG = 3;
	private static int lvlCS = 3;
	private static int lvlCG = 4;
	private static int lvlSC = 5;
	private int level;
	private static String typCPU = "CPU";
	private static String typSVC = "SVC";
	private static String typPC  = "PC";
	private static String typWAIT = "WAIT";
	private static String typCNTN = "CNTN";
	private static String typMMRY = "MMRY";
	private static String typSORC = "SORC";
	private String type;
	private Stage stage;
	private OpenStages Sister;
	private OpenStages Daughter;
	private OpenStages Mother;
	private APAS myAPAS;
	
	public OpenStages(int level, String type, Stage stage, APAS apas){
		this.level = level;
		this.stage = stage;
		this.type = type;
		myAPAS = apas;
	}
	public int getLevel(){
		return level;
	}
	public Stage getStage(){
		return stage;
	}
	public OpenStages getDaughter(){
		return Daughter;
	}
	public String getType(){
		return type;
	}
	
	/**
	 * Only a stage added after a Top exists is linked as a Daughter; the first one becomes Top and
	 * is never set as the last of the chain here.
	 */
	public void addNewStage(OpenStages openStage){
		OpenStages la = myAPAS.getLA_to_chain();
		if (la == null){
			//the new stage is the Top of this chain
			myAPAS.setTop_of_chain(openStage);
			return;
		}
		//this new stage becomes the LA of the chain
		la.Daughter = openStage;
		openStage.Mother = la;
		myAPAS.setLA_to_chain(openStage);
	}
	
	/**
	 * Closes every stage from the last of the chain back up to and including openStage, walking
	 * Mother links. openStage must be in the chain, or the walk reaches a null Mother and throws.
	 */
	public void killemAll(OpenStages openStage){
	  OpenStages la = myAPAS.getLA_to_chain();
	  OpenStages mthr;
	  while (la != openStage) {
		  mthr = la.Mother;
		  Stage thisStage = la.stage;
		  thisStage.close();
		  la = mthr;
	  };
	  // Mother is read before closing so the survivor can become the new last of the chain.
	  OpenStages mthr1 = la.Mother;
	  Stage thisStage = la.stage;
	  thisStage.close();
	  //so now we must have either null or set this new stage to the LA of the
	  //chain
	  if (mthr1 == null) { myAPAS.setLA_to_chain(null); return; }
	  mthr1.Daughter = null;
	  myAPAS.setLA_to_chain(mthr1);
  }
}
