/*
 * Returns one of twenty named colors by index, so valid indexes are 0 to 19. Any other index
 * throws ArrayIndexOutOfBoundsException.
 */
package com.ZENVALIX;

public class ColorsToUse {


	private String colors[] = {
			"RED",
			"CRIMSON",
			"FIREBRICK",
			"ORANGERED",
			"TOMATO",
			"LIGHTCORAL",
			"GOLD",
			"ORANGE",
			"LIGHTSALMON",
			"DARKORANGE",
			"YELLOW",
			"LIGHTGOLDENRODYELLOW",
			"LIGHTYELLOW",
			"GREEN",
			"GREENYELLOW",
			"HONEYDEW",
			"KHAKI",
			"BLUE",
			"BLUEVIOLET",
			"AQUA"
	};


	public String getColor(int i) {
		return colors[i];
	}

}
