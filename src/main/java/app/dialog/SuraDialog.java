/*
 * Builds a full-screen sura and ayah picker over the given activity. Whatever content a caller
 * passes to setContentView is ignored: each overload inflates the dialog_sura layout through
 * createContentView. That method fills the sura spinner with 114 names and the ayah spinner with
 * the current sura's verse numbers, and preselects both from AppState. Picking another sura later
 * rebuilds the ayah list. The done button hands both spinners to ConfirmClickListener, which
 * writes the choices back to AppState, while cancel only dismisses.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import azhari.tafsiribnkatheer.R;

import app.data.util.AppUtils;
import app.model.AppState;
import app.model.Surah;

import java.util.ArrayList;

public class SuraDialog extends AppCompatDialog {
    public final Activity activity;
    /**
     * False until the sura spinner's first selection callback has run; onNothingSelected sets it
     * back to false, so the next callback is treated as a first one again.
     */
    public boolean spinnerReady;

    public SuraDialog(Activity activity){
        super(activity, R.style.Theme_Design_TopSheetDialog);
        this.activity =activity;
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme and language are reapplied on the activity from AppUtils' stored values before the
        // window is stretched to full width and height.
        AppUtils.setTheme(this.activity, AppUtils.getTheme(this.activity));
        AppUtils.setLanguage(this.activity, AppUtils.getLanguage(this.activity));
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override public void setContentView(int layoutResId) {
        View contentView = createContentView();
        getDelegate().setContentView(contentView);
    }

    @Override public void setContentView(View view) {
        View contentView = createContentView();
        getDelegate().setContentView(contentView);
    }

    @Override public void setContentView(View view, ViewGroup.LayoutParams params) {
        View contentView = createContentView();
        getDelegate().setContentView(contentView);
    }

    public final View createContentView(){
        CoordinatorLayout container = (CoordinatorLayout) View.inflate(getContext(), R.layout.dialog_sura, null);
        Spinner suraSpinner = container.findViewById(R.id.sura_view);
        Spinner ayahSpinner = container.findViewById(R.id.sura_number);

        ArrayList<String> suraNames = new ArrayList<>();
        for (int i = 0; i < 114; i++) {
            suraNames.add(Surah.getName(i));
        }
        suraSpinner.setAdapter(new ArrayAdapter<>(this.activity, R.layout.spinner, suraNames));
        // AppState.suraNumber is 1-based, so sura 1 selects position 0; the verse count is read
        // from the same zero-based surah list.
        suraSpinner.setSelection(AppState.suraNumber - 1);
        int verseCount = Surah.getSurahs().get(AppState.suraNumber - 1).verseCount;
        ArrayList<Integer> ayahNumbers = new ArrayList<>();
        // Fills 1 to verseCount, so for a sura with 7 verses the list is 1 to 7 and position p
        // stands for ayah p + 1.
        int ayah = 0;
        while (ayah < verseCount) {
            ayah++;
            ayahNumbers.add(ayah);
        }
        ayahSpinner.setAdapter(new ArrayAdapter<>(this.activity, R.layout.spinner, ayahNumbers));
        // AppState.ayahNumber is a zero-based position, matching what ConfirmClickListener stores.
        ayahSpinner.setSelection(AppState.ayahNumber);
        suraSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The first call comes from the initial selection; only later picks refill the verse list.
                if (spinnerReady) {
                    // Position i indexes the surah list directly, and the rebuilt adapter replaces
                    // the old verse list as a whole.
                    int count = Surah.getSurahs().get(i).verseCount;
                    ArrayList<Integer> numbers = new ArrayList<>();
                    int number = 0;
                    while (number < count) {
                        number++;
                        numbers.add(number);
                    }
                    ayahSpinner.setAdapter(new ArrayAdapter<>(activity, R.layout.spinner, numbers));
                }
                spinnerReady = true;
            }

            @Override public void onNothingSelected(AdapterView<?> adapterView) {
                spinnerReady = false;
            }
        });
        ImageView cancel = container.findViewById(R.id.cancel);
        ImageView done = container.findViewById(R.id.done);

        cancel.setOnClickListener(new DismissClickListener(this));
        done.setOnClickListener(new ConfirmClickListener(this, suraSpinner, ayahSpinner));
        // With back-press and outside-touch cancelling turned off, only the cancel and done
        // buttons close the picker.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        return container;
    }


}
