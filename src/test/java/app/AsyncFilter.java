package app;

import android.widget.Filter;

import org.robolectric.annotation.Implements;

/**
 * Takes the place of Robolectric's Filter shadow, which filters at once on the calling thread:
 * with it gone, Filter works as on a device, filtering on its own thread and publishing later on
 * the main thread.
 */
@Implements(Filter.class)
public class AsyncFilter {
}
