/*
 * Lists the two languages with bundled strings and marks the stored one as current. Theme and
 * language are applied before inflating, so the list shows in the active language. Picking a
 * language is left to LanguagesAdapter.
 */
package azhari.tafsiribnkatheer.ui.settings;

import android.app.Activity;
import android.os.Bundle;

import app.data.util.AppUtils;
import app.model.SuraInfo;
import app.search.LanguagesAdapter;
import app.ui.binding.ListBinding;
import azhari.tafsiribnkatheer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The languages the app has strings for, each as a SuraInfo: name, language code, flag image and
 * whether it is the current one.
 */
public class LanguagesActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setTheme(this, AppUtils.getTheme(this));
        AppUtils.setLanguage(this, AppUtils.getLanguage(this));
        setContentView(R.layout.activity_languages);
        ListBinding binding = new ListBinding(findViewById(R.id.root), null, null, findViewById(R.id.list));
        // Read after setLanguage, which stored the same value, so exactly one entry is marked
        // unless an unlisted code is stored, in which case none is.
        String current = AppUtils.getLanguage(this);
        List<SuraInfo> languages = new ArrayList<>();
        languages.add(new SuraInfo("English", "en", R.drawable.flag_en, current.equals("en")));
        languages.add(new SuraInfo("العربية", "ar", R.drawable.flag_ar, current.equals("ar")));
        binding.recyclerView.setAdapter(new LanguagesAdapter(this, languages));
    }
}
