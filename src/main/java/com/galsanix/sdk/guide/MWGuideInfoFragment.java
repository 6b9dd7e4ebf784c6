/*
 * Collects a user's name, unit system, height, weight, gender and age for one guide step,
 * optionally prefilled from an MWGuideInfo passed through fragment arguments. onCreate reads the
 * presets and the spinner data, and onViewCreated binds the views and listeners, applies the unit
 * mode and offers a dialog that copies the presets into the fields. When a field loses focus,
 * checkField runs check(false), which only recolours the next button. The next button runs
 * check(true), which also swaps each failed input for an error view and sends its code on success.
 * Tapping an error view hides it and restores the input for the current unit mode, and the getters
 * return what the latest check stored.
 */
package com.galsanix.sdk.guide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galsanix.app.sdk.R;
import com.galsanix.sdk.utils.MWStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MWGuideInfoFragment extends MWGuideBaseFragment {

    private static final String TAG = "MWGuideInfo";

    /**
     * Argument keys written by newInstance and read back in onCreate, so both sides must use the
     * same constants.
     */
    private static final String INFO_NAME = "info_name";
    private static final String INFO_UNIT = "info_unit";
    private static final String INFO_GENDER = "info_gender";
    private static final String INFO_HEIGHT = "info_height";
    private static final String INFO_WEIGHT = "info_weight";
    private static final String INFO_AGE = "info_age";

    private EditText mNameEdit;
    private View mNameError;
    /**
     * Container around mHeightEdit, shown or hidden as one unit in metric mode and when the height
     * error appears.
     */
    private View mHeightBox;
    private EditText mHeightEdit;
    private View mHeightError;
    private View mWeightError;
    private View mGenderError;
    private TextView mUsButton;
    private TextView mMetricButton;
    private Spinner mHeightSpinner;
    /**
     * Labels shown in the US height spinner.
     */
    private List<String> mHeightList;
    /**
     * Parallel to mHeightList by index; check reads these strings against the same 60 to 300 range
     * as the metric entry, so they are treated as centimetres.
     */
    private List<String> mHeightValueList;

    private TextView mWeightUnit;
    private EditText mWeightEdit;
    private EditText mWeightUsEdit;
    private Spinner mGenderSpinner;
    private EditText mAgeEdit;

    private Button mNextButton;

    /**
     * True means height comes from the spinner and weight from the pounds field, and false means
     * the metric text fields; check reads only the fields of the current mode.
     */
    private boolean mUseUs = false;
    /**
     * Spinner items whose order fixes the positions the gender listener and setDefaultValue rely
     * on: 0 for the hint, 1 for "m" and 2 for "f".
     */
    private final List<String> mGenderList = new ArrayList<>();

    // input value save
    private String mHeightUsValue = "";
    private String mHeightMetricValue = "";
    /**
     * Height in metres, written by check only when the height passes its range; for example, 175
     * entered becomes 1.75.
     */
    private double mHeight = 0d;
    /**
     * Weight in kilograms for both modes, written by check only when it passes the 10 to 400
     * range.
     */
    private double mWeightValue = 0d;
    /**
     * Empty until the spinner picks position 1 or 2; picking the hint afterwards does not clear
     * it.
     */
    private String mGenderValue = "";
    private String mName = "";
    /**
     * Updated only when the age text parses as a number, so otherwise it keeps its previous value.
     */
    private int mAgeValue = 0;

    // input default settings value
    private String mSetGender = "";
    /**
     * Presets taken from the arguments, where empty or zero means none; they are read only by the
     * prefill dialog condition and setDefaultValue.
     */
    private String mSetName = "";
    private int mSetHeight = 0;
    private int mSetWeight = 0;
    private int mSetAge = 0;

    /**
     * A null info leaves the bundle empty, so onCreate keeps metric mode with no presets and no
     * prefill dialog appears.
     */
    public static MWGuideInfoFragment newInstance(MWGuideInfo info) {
        MWGuideInfoFragment fragment = new MWGuideInfoFragment();

        Bundle args = new Bundle();
        if (info != null) {
            args.putBoolean(INFO_UNIT, info.getUseIn());
            args.putString(INFO_NAME, info.getName());
            args.putString(INFO_GENDER, info.getGender());
            args.putInt(INFO_HEIGHT, info.getHeight());
            args.putInt(INFO_WEIGHT, info.getWeight());
            args.putInt(INFO_AGE, info.getAge());
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            mUseUs = args.getBoolean(INFO_UNIT, false);
            mSetName = args.getString(INFO_NAME, "");
            mSetGender = args.getString(INFO_GENDER, "");
            mSetHeight = args.getInt(INFO_HEIGHT, 0);
            mSetWeight = args.getInt(INFO_WEIGHT, 0);
            mSetAge = args.getInt(INFO_AGE, 0);
        }

        // These three adds must stay in this order because the item listener and setDefaultValue
        // address the entries by position.
        mGenderList.add(getResources().getString(R.string.mw_guide_info_gender)); // gender item for hint
        mGenderList.add(getResources().getString(R.string.mw_guide_info_male));
        mGenderList.add(getResources().getString(R.string.mw_guide_info_female));

        // Both arrays are read as parallel lists, because a spinner position chosen from the label
        // list is used directly as an index into the value list.
        mHeightList = Arrays.asList(getResources().getStringArray(R.array.height_text));
        mHeightValueList = Arrays.asList(getResources().getStringArray(R.array.height_value));

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mwguide_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mNameEdit = view.findViewById(R.id.mw_guide_info_name_edit);
        // Each text field and spinner revalidates when it loses focus, so the next button's colour
        // follows the input as the user moves on.
        mNameEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                checkField();
            }
        });
        mNameError = view.findViewById(R.id.mw_guide_info_name_error);
        // The error view takes the place of the name field, and tapping it brings back the field
        // with the keyboard open.
        mNameError.setOnClickListener(view12 -> {
            view12.setVisibility(View.GONE);
            mNameEdit.setVisibility(View.VISIBLE);
            showKeyboard(mNameEdit);
        });

        mUsButton = view.findViewById(R.id.mw_guide_info_units_us);
        mUsButton.setOnClickListener(v -> setUnit(true));

        mMetricButton = view.findViewById(R.id.mw_guide_info_units_metric);
        mMetricButton.setOnClickListener(v -> setUnit(false));

        mHeightBox = view.findViewById(R.id.mw_guide_info_height);
        mHeightEdit = view.findViewById(R.id.mw_guide_info_height_edit);
        mHeightEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                checkField();
            }
        });

        ArrayAdapter<String> heightAdapter = new ArrayAdapter<>(getContext(),
                R.layout.spinner_item, mHeightList);
        heightAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mHeightSpinner = view.findViewById(R.id.mw_guide_info_height_spinner);
        mHeightSpinner.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                checkField();
            }
        });

        mHeightSpinner.setAdapter(heightAdapter);
        mHeightSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is skipped, so mHeightUsValue keeps its previous value, which starts
                // empty, until a real height is chosen.
                if (position > 0) {
                    mHeightUsValue = mHeightValueList.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do none
            }
        });

        mHeightError = view.findViewById(R.id.mw_guide_info_height_error);
        // Restores the height input for the current mode: in US mode the spinner is shown and its
        // dropdown is opened with performClick, and in metric mode the box is shown with the
        // keyboard.
        mHeightError.setOnClickListener(view1 -> {
            view1.setVisibility(View.GONE);
            if (mUseUs) {
                mHeightSpinner.setVisibility(View.VISIBLE);
                mHeightSpinner.performClick();
            } else {
                mHeightBox.setVisibility(View.VISIBLE);
                showKeyboard(mHeightEdit);
            }
        });

        mWeightUnit = view.findViewById(R.id.mw_guide_info_weight_unit);
        mWeightEdit = view.findViewById(R.id.mw_guide_info_weight_edit);
        mWeightEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                checkField();
            }
        });

        mWeightUsEdit = view.findViewById(R.id.mw_guide_info_weight_us_edit);
        mWeightUsEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                checkField();
            }
        });

        mWeightError = view.findViewById(R.id.mw_guide_info_weight_error);
        // Restores the weight field of the current mode, either pounds or kilograms, and opens the
        // keyboard on it.
        mWeightError.setOnClickListener(view13 -> {
            view13.setVisibility(View.GONE);
            if (mUseUs) {
                mWeightUsEdit.setVisibility(View.VISIBLE);
                showKeyboard(mWeightUsEdit);
            } else {
                mWeightEdit.setVisibility(View.VISIBLE);
                showKeyboard(mWeightEdit);
            }
        });

        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(getContext(),
                R.layout.spinner_item, mGenderList);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mGenderSpinner = view.findViewById(R.id.mw_guide_info_gender_spinner);
        mGenderSpinner.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                checkField();
            }
        });
        mGenderSpinner.setAdapter(genderAdapter);
        mGenderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0, the hint, has no case, so mGenderValue keeps whatever it held
                // before.
                switch (position) {
                    case 1:
                        mGenderValue = "m";
                        break;
                    case 2:
                        mGenderValue = "f";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do none
            }
        });

        mGenderError = view.findViewById(R.id.mw_guide_info_gender_error);
        mGenderError.setOnClickListener(view14 -> {
            view14.setVisibility(View.GONE);
            mGenderSpinner.setVisibility(View.VISIBLE);
            mGenderSpinner.performClick();
        });

        // Age has no focus listener and no error view, and check never fails because of it.
        mAgeEdit = view.findViewById(R.id.mw_guide_info_age_edit);

        mNextButton = view.findViewById(R.id.mw_guide_info_next);
        mNextButton.setOnClickListener(v -> {
            // check(true) stores the values and shows error views for failed fields; only a
            // positive result moves on, using the same code that check returns on success.
            if (check(true) > 0) {
                sendMessage(552);
            }
        });

        // Must run after every view is bound, because setUnit toggles the height and weight views
        // and then calls checkField, which reads all fields and recolours mNextButton.
        setUnit(mUseUs);

        // The dialog appears only when a name, height or weight preset exists, so a gender or age
        // preset alone does not trigger it; choosing no leaves the fields empty.
        if ((!mSetName.isEmpty()) || mSetHeight > 0 || mSetWeight > 0) {
            new AlertDialog.Builder(getActivity())
                .setTitle(R.string.mw_guide_info_default_title)
                .setMessage(R.string.mw_guide_info_default_message)
                .setPositiveButton(R.string.mw_guide_answer_yes, (dialogInterface, i) ->
                        setDefaultValue())
                .setNegativeButton(R.string.mw_guide_answer_no, null)
                .create()
                .show();
        }
    }

    /**
     * Reads every field into the stored state and then applies four rules: the name is not empty,
     * the height is 60 to 300 cm, the weight is 10 to 400 kg after any pound conversion, and a
     * gender has been picked. It returns the nonzero code when all rules pass and 0 otherwise. A
     * value is stored only when its own rule passes, so a failing field leaves its previous value
     * in place. Error views replace the inputs only when setError is true.
     */
    public int check(boolean setError) {
        boolean isCheck = true;

        // The weight is read from the field shown: pounds in US mode, kilograms otherwise.
        String weightString = (mUseUs ? mWeightUsEdit : mWeightEdit).getText().toString();
        // The metric height text is captured on every call, even in US mode.
        mHeightMetricValue = mHeightEdit.getText().toString();

        mName = mNameEdit.getText().toString();
        String ageString = mAgeEdit.getText().toString();
        // A non-numeric age neither fails the check nor clears the earlier value.
        if (MWStringUtils.isNumber(ageString)) {
            mAgeValue = Integer.parseInt(ageString);
        }
        if (mName.isEmpty()) {
            isCheck = false;
            if (setError) {
                mNameEdit.setVisibility(View.GONE);
                mNameError.setVisibility(View.VISIBLE);
            }
        }

        double height = 0d;
        double weight = 0d;
        // A weight that does not parse stays 0 and fails the range below.
        if (MWStringUtils.isNumber(weightString)) {
            weight = Double.parseDouble(weightString);
        }
        if (mUseUs) {
            // In US mode the pounds are turned into kilograms before the range check, e.g. 110.23
            // becomes about 50.
            weight = weight / 2.20462262;
            // In US mode the height comes from the spinner selection, not from any typed text.
            if (MWStringUtils.isNumber(mHeightUsValue)) {
                height = Double.parseDouble(mHeightUsValue);
            }
        } else {
            if (MWStringUtils.isNumber(mHeightMetricValue)) {
                height = Double.parseDouble(mHeightMetricValue);
            }
        }

        // On failure both height inputs are hidden whatever the mode; tapping the error view shows
        // the right one again.
        if (height < 60 || height > 300) {
            isCheck = false;
            if (setError) {
                mHeightSpinner.setVisibility(View.GONE);
                mHeightBox.setVisibility(View.GONE);
                mHeightError.setVisibility(View.VISIBLE);
            }
        } else {
            // range 60cm ~ 300cm
            mHeight = height / 100;
        }
        // Both modes are checked in kilograms, so in US mode 30 lb (about 13.6 kg) passes while 20
        // lb (about 9.1 kg) fails.
        if (weight < 10 || weight > 400) {
            isCheck = false;
            if (setError) {
                mWeightEdit.setVisibility(View.GONE);
                mWeightUsEdit.setVisibility(View.GONE);
                mWeightError.setVisibility(View.VISIBLE);
            }
        } else {
            // range 10kg ~ 400kg
            mWeightValue = weight;
        }

        // This fails only while no real gender has been picked since the fragment was created.
        if (mGenderValue.isEmpty()) {
            isCheck = false;
            if (setError) {
                mGenderSpinner.setVisibility(View.GONE);
                mGenderError.setVisibility(View.VISIBLE);
            }
        }

        return (isCheck) ? 552 : 0;
    }

    /**
     * The getters return the values stored by the latest check, so they match the form only after
     * a passing check.
     */
    public String getName() {
        Log.d(TAG, "mName: " + mName);

        return mName;
    }

    /**
     * Reflects the current toggle, not a value stored by check.
     */
    public String getUnit() {
        return (mUseUs) ? "ft-in/lb" : "cm/kg";
    }

    public String getGender() {
        Log.d(TAG, "mGenderValue: " + mGenderValue);

        return mGenderValue;
    }

    public double getHeightValue() {
        Log.d(TAG, "mHeight: " + mHeight);

        return mHeight;
    }

    public double getWeightValue() {
        Log.d(TAG, "mWeightValue: " + mWeightValue);

        return mWeightValue;
    }

    public int getAgeValue() {
        Log.d(TAG, "mAgeValue: " + mAgeValue);

        return mAgeValue;
    }

    /**
     * Copies the presets into the inputs of both unit modes, so switching units after accepting
     * still shows them.
     */
    private void setDefaultValue() {
        if (!mSetName.isEmpty()) {
            mNameEdit.setText(mSetName);
        }

        // The bounds here are exclusive, so a preset of exactly 60 or 300 is not filled in even
        // though check accepts those values.
        if (mSetHeight > 60 && mSetHeight < 300) {
            mHeightEdit.setText(String.valueOf(mSetHeight));

            // Finds the spinner entry closest to the preset: the loop walks up to the first value
            // above it and picks that value only if it is closer than the last value at or below.
            // For example, with neighbours 170.2 and 172.7 and a preset of 172, dif becomes 1.8,
            // and 172.7 is 0.7 away, so its index wins. A preset below the first value leaves
            // index 0.
            int heightIndex = 0;
            float dif = 0;

            int size = mHeightValueList.size();

            for (int i = 0; i < size; i++) {
                float value = Float.parseFloat(mHeightValueList.get(i));

                if (value > mSetHeight) {
                    if ((value - mSetHeight) < dif) {
                        heightIndex = i;
                    }

                    break;
                } else {
                    heightIndex = i;
                    dif = mSetHeight - value;
                }
            }

            // The selection reaches the item listener, which stores mHeightUsValue for any index
            // above 0.
            mHeightSpinner.setSelection(heightIndex);
        }

        if (mSetWeight > 10 && mSetWeight < 400) {
            // range 10kg ~ 400kg
            mWeightEdit.setText(String.valueOf(mSetWeight));
            // The US field gets the preset in pounds, truncated, e.g. 70 gives 154.
            mWeightUsEdit.setText(String.valueOf((int)(mSetWeight*2.20462262)));
        }

        // An empty or unknown gender selects the hint, and because the listener ignores position
        // 0, mGenderValue is left unchanged.
        int genderIndex = 0;

        switch (mSetGender) {
            case "m":
                genderIndex = 1;
                break;
            case "f":
                genderIndex = 2;
                break;
        }

        mGenderSpinner.setSelection(genderIndex);

        if (mSetAge > 0) {
            mAgeEdit.setText(String.valueOf(mSetAge));
        }

        // The check is delayed through the base class post helper so the spinner listeners can
        // report the new selections before the button is recoloured.
        post(this::checkField, 50);
    }

    /**
     * Does nothing when the fragment is detached; the field takes focus first so the soft keyboard
     * has a focused view to attach to.
     */
    private void showKeyboard(EditText editText) {
        Activity activity = getActivity();

        if (null != activity) {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager)activity.
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Only recolours the button, with the style drawable on a pass and flat grey otherwise; the
     * button stays clickable, and a click runs the full check with error views.
     */
    private void checkField() {
        int result = check(false);
        if (result > 0) {
            mNextButton.setBackgroundResource(R.drawable.selector_style_color);
        } else {
            mNextButton.setBackgroundColor(Color.parseColor("#B1B4B3"));
        }
    }

    /**
     * Switches the unit mode, restyles the two toggle buttons and the weight unit label, and shows
     * the inputs for that mode.
     */
    private void setUnit(boolean flag) {
        mUseUs = flag;

        // Fallback colours are used when the fragment has no context, for example when it is not
        // attached.
        int baseColor = Color.BLUE;
        if (getContext() != null) {
            baseColor = ContextCompat.getColor(getContext(), R.color.color_style_base);
        }
        int grayColor = Color.GRAY;
        if (getContext() != null) {
            grayColor = ContextCompat.getColor(getContext(), R.color.color_gray);
        }
        if (flag) {
            mUsButton.setBackgroundResource(R.drawable.bd_base_color_square_thin);
            mUsButton.setTextColor(baseColor);
            mMetricButton.setBackgroundResource(R.drawable.bd_gray_square_thin);
            mMetricButton.setTextColor(grayColor);
            mWeightUnit.setText(R.string.mw_guide_info_weight_unit_us);
            // While the height error is visible, the height fields are left alone so the error
            // stays; the weight fields likewise while the weight error is visible.
            if (mHeightError.getVisibility() != View.VISIBLE) {
                mHeightSpinner.setVisibility(View.VISIBLE);
                mHeightBox.setVisibility(View.GONE);
            }
            if (mWeightError.getVisibility() != View.VISIBLE) {
                mWeightUsEdit.setVisibility(View.VISIBLE);
                mWeightEdit.setVisibility(View.GONE);
            }
        } else {
            mUsButton.setBackgroundResource(R.drawable.bd_gray_square_thin);
            mUsButton.setTextColor(grayColor);
            mMetricButton.setBackgroundResource(R.drawable.bd_base_color_square_thin);
            mMetricButton.setTextColor(baseColor);
            mWeightUnit.setText(R.string.mw_guide_info_weight_unit_metric);
            if (mHeightError.getVisibility() != View.VISIBLE) {
                mHeightSpinner.setVisibility(View.GONE);
                mHeightBox.setVisibility(View.VISIBLE);
            }
            if (mWeightError.getVisibility() != View.VISIBLE) {
                mWeightUsEdit.setVisibility(View.GONE);
                mWeightEdit.setVisibility(View.VISIBLE);
            }
        }

        // The check runs again because the mode changes which height and weight sources check
        // reads; for example, 175 typed in metric mode with no spinner pick turns the button grey
        // after switching to US.
        checkField();
    }
}
