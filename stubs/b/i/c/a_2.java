/*
 * Stand-in for the androidx core class that holds a shared lock, under the name the app calls
 * it by.
 */
package b.i.c;

public final class a_2 {
    public static final Object a = new Object();
}
