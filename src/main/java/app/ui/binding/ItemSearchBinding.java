/*
 * Looks up the views of one search row from the item_search layout and keeps them in final fields,
 * which SearchAdapter2 fills and wires. inflate finds each required view in turn, then either
 * builds the binding or throws an exception that names the first view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import azhari.tafsiribnkatheer.R;

public final class ItemSearchBinding {
    public final CardView root;
    public final TextView ayahText;
    public final ImageView copyButton;
    public final ImageView deleteButton;
    public final LinearLayout moreLayout;
    public final ImageView shareAyahButton;
    public final TextView suraAyahText;
    public final TextView suraNameText;
    public final TextView suraPageText;

    /**
     * The layout is always inflated unattached; when attachToParent is true the view is added to
     * parent afterwards, so parent must then be non-null.
     */
    public static ItemSearchBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_search, parent, false);
        if (attachToParent) parent.addView(view);

        // id always holds the last id looked up, so the exception names the view that was missing;
        // a missing copy view, for example, leaves id at R.id.copy.
        int id = R.id.ayah;
        TextView ayah = view.findViewById(id);
        if (ayah != null) {
            id = R.id.copy;
            ImageView copy = view.findViewById(id);
            if (copy != null) {
                id = R.id.delete;
                ImageView delete = view.findViewById(id);
                if (delete != null) {
                    id = R.id.more;
                    LinearLayout more = view.findViewById(id);
                    if (more != null) {
                        id = R.id.share_ayah;
                        ImageView shareAyah = view.findViewById(id);
                        if (shareAyah != null) {
                            id = R.id.suraAyah;
                            TextView suraAyah = view.findViewById(id);
                            if (suraAyah != null) {
                                id = R.id.suraName;
                                TextView suraName = view.findViewById(id);
                                if (suraName != null) {
                                    id = R.id.suraPage;
                                    TextView suraPage = view.findViewById(id);
                                    if (suraPage != null) {
                                        // The root view is cast to CardView, so a layout with any
                                        // other root type throws ClassCastException here.
                                        return new ItemSearchBinding((CardView) view, ayah, copy, delete, more, shareAyah, suraAyah, suraName, suraPage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Arguments are stored in order, with ayah, copy, delete, more and shareAyah kept under longer
     * field names.
     */
    public ItemSearchBinding(CardView root, TextView ayah,  ImageView copy, ImageView delete, LinearLayout more, ImageView shareAyah, TextView suraAyah, TextView suraName, TextView suraPage ){
        this.root = root;
        this.ayahText = ayah;
        this.copyButton = copy;
        this.deleteButton = delete;
        this.moreLayout = more;
        this.shareAyahButton = shareAyah;
        this.suraAyahText = suraAyah;
        this.suraNameText = suraName;
        this.suraPageText = suraPage;

    }
}
