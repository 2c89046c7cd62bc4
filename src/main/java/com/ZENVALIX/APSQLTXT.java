/*
 * Wraps one statement's text, set once and read through getText.
 */
package com.ZENVALIX;

public class APSQLTXT 
{
 private String Text;
 
 public APSQLTXT(String text) {
	Text = text;
 }

/**
 * @return the text
 */
public String getText() {
	return Text;
}

}
