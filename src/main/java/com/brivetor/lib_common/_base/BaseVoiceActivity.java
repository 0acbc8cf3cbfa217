/*
 * Empty activity base; subclasses get plain AppCompatActivity behaviour and nothing more.
 */
package com.brivetor.lib_common._base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseVoiceActivity extends AppCompatActivity {
}
