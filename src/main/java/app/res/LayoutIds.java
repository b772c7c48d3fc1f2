package app.res;

public abstract class LayoutIds {
	public static int a = 2131427357;
	public static int b = 2131427374;
	public static int c = 2131427390;
	public static int d = 2131427391;
	public static int e = 2131427392;
	public static int f = 2131427393;
	public static int g = 2131427394;
	public static int h = 2131427395;
	public static int i = 2131427396;
	public static int j = 2131427397;
	public static int k = 2131427398;
	public static int l = 2131427401;
	public static int m = 2131427472;
	public static int n = 2131427473;
	public static int o = 2131427477;
	public static int p = 2131427481;
}
