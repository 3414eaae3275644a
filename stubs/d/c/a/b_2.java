/*
 * Stand-in for the colour picker's listener, under the name the app calls it by.
 */
package d.c.a;

public interface b_2 {
    /** A colour was picked. */
    void a(int color);
}
