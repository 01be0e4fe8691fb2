/*
 * Shows a skip control that counts down and then closes an ad. setupJump sizes the tap area, makes
 * a tap close at once, and starts a timer that ticks each second on a background thread. Each tick
 * posts the label and, at zero, the close callback through the handler. Detaching cancels the
 * timer. setupJump needs the views that construction fills in.
 */
package pro.elrevio.fumiad;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import sdk.ad.base.DisplayUtil;

public class FumiJumpView extends RelativeLayout {

    /**
     * Seconds left, changed only by the timer thread: a tick at 5 leaves 4, so the close fires
     * after five visible ticks.
     */
    public int countdown = 5;
    public Timer timer;
    public TextView tvJump;
    public View vJump;

    public CloseListener closeListener;

    /**
     * Built on the thread that creates the view, so posted label updates and close calls run on
     * that thread's looper.
     */
    public Handler handler = new Handler();

    public FumiJumpView(Context context) {
        super(context);
        initView();
    }


    public FumiJumpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        View.inflate(getContext(), R.layout.fumi_view_jump, this);
        tvJump = findViewById(R.id.tv_jump);
        LinearLayout llJump = findViewById(R.id.ll_jump);
        vJump = findViewById(R.id.v_jump);
    }

    public void setupJump(int backWidth, int backHeight, CloseListener closeListener) {

        timer = new Timer();
        this.closeListener = closeListener;

        vJump.getLayoutParams().width = DisplayUtil.dp2px(getContext(), backWidth);
        vJump.getLayoutParams().height = DisplayUtil.dp2px(getContext(), backHeight);

        vJump.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //主动跳过点击
                FumiJumpView.this.closeListener.onClose();
                //取消定时器
                timer.cancel();
            }
        });

        //创建定时器
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Ticks while the window is hidden are skipped, so the countdown pauses rather
                // than running out in the background.
                if (FumiJumpView.this.getWindowVisibility() == View.VISIBLE) {
                    countdown--;

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            tvJump.setText("跳过 " + countdown);
                        }
                    });

                    if (countdown == 0) {
                        //取消定时器
                        timer.cancel();
                        handler.post(FumiJumpView.this.closeListener::onClose);
                    }
                }
            }
        }, 1000, 1000);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }


    public interface CloseListener {
        void onClose();
    }

}
