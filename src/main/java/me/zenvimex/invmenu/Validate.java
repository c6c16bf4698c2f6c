/*
 * Argument checks that throw IllegalArgumentException with the caller's message when a value is
 * out of range or null.
 */
package me.zenvimex.invmenu;

class Validate {

	/**
	 * The max itself is allowed; only values greater than it fail.
	 */
	public static void notExceeding(int i, int max, String error){
		if(i > max){
			throw new IllegalArgumentException(error);
		}
	}
	
	public static void notBelowZero(int i, String error){
		if(i < 0){
			throw new IllegalArgumentException(error);
		}
	}
	
	public static void notBelowOrEqualToZero(int i, String error){
		if(i <= 0){
			throw new IllegalArgumentException(error);
		}
	}

	public static void notNull(Object i, String error){
		if(i == null){
			throw new IllegalArgumentException(error);
		}
	}
	
}
