package com.ZENVALIX;

/**
 * Singly linked list node. Each node holds one block and its block number.
 */
public class ChainBlock {
	private ChainBlock nextChain;
	private Object object;
	private int blcknbr;
	/*
	 * Links data blocks together. Each link holds one block and its
	 * block number; 'nextChain' is null at the end of the chain.
	 */
	
	public ChainBlock getNextChain() {
		return nextChain;
	}
	/**
	 * Passing null marks this node as the end of the chain.
	 */
	public void setNextChain(ChainBlock nextChain) {
		this.nextChain = nextChain;
	}
	public Object getBlock() {
		return object;
	}
	public void setBlock(Object object) {
		this.object = object;
	}
	public int getBlcknbr() {
		return blcknbr;
	}
	public void setBlcknbr(int blcknbr) {
		this.blcknbr = blcknbr;
	}

	
	

}
