/*
 * Shows one frequently asked question and its answer, both taken from a serializable extra.
 */
package com.brivetor.lib_common.ui.activity;

import android.os.Bundle;

import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.bean.CommonProblemBean;
import com.brivetor.lib_common.binding.ActAnswerBinding;

/**
 * Answer to one frequently asked question, passed under "extra" as a CommonProblemBean.
 */
public class CommonProblemAnswerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActAnswerBinding binding = ActAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonProblemBean bean = (CommonProblemBean) getIntent().getSerializableExtra("extra");
        // The layout is already set, so a missing extra leaves the screen open with an empty title
        // and answer.
        if (bean == null) {
            return;
        }
        binding.textViewTitle.setText(bean.problem);
        binding.textViewAnswer.setText(bean.answer);
    }
}
