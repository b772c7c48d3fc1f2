package app.res;

public abstract class RawIds {
	public static int a = 2132017159;
}
