// Stand-in for the IM SDK's chat screens' base (maker's chat SDK, not available).
package com.didi.beatles.im.activity;

import androidx.appcompat.app.AppCompatActivity;

public class IMBaseActivity extends AppCompatActivity {
}
