/*
 * Builds an applet interface in which two scrollbars set a launch speed and angle and two buttons
 * start or stop a projectile animation on a ProjectileCanvas. init places the canvas in the center
 * and a bottom panel of labels, bars and buttons, then copies the bars' starting values into the
 * canvas fields. The canvas reads velocity and angle straight from those fields while painting, so
 * each bar change writes both values into it and refreshes the labels. Shoot calls canvas.start,
 * which restarts the flight, and Stop calls canvas.stop.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.util.Locale;

// 弾き出された物体を表現するアプレット
public class ph1 extends Applet implements ActionListener, AdjustmentListener {

    ProjectileCanvas canvas = new ProjectileCanvas(); // 軌道描画用のキャンパス
    Label velocityLabel, angleLabel; // 初速度を表示するラベル, 角度を表示するラベル
    Button shootButton, stopButton; // 打ち出しボタン, 中止ボタン
    /**
     * With a visible amount of 1, each bar's highest reachable value is one below its stated
     * maximum, so speed goes up to 99 and angle up to 89.
     */
    Scrollbar velocityBar, angleBar; // 初速度バー, 角度バー

    // アプレットの初期化処理
    public void init() {

        setLocale(Locale.JAPANESE); // 表示言語
                                    // 日本語にする

        // 初速度バーの設定
        velocityBar = new Scrollbar(
            Scrollbar.HORIZONTAL, // 向き
            50, // 初期値
            1, // 表示幅
            0, // 最小値
            100 // 最大値
        );

        // 角度バーの設定
        angleBar = new Scrollbar(
            Scrollbar.HORIZONTAL, // 向き
            45, // 初期値
            1, // 表示幅
            0, // 最小値
            90 // 最大値
        );

        // リスナーを追加する
        velocityBar.addAdjustmentListener(this);
        // One listener serves both bars, so adjustmentValueChanged rereads both bars instead of
        // checking which one moved.
        angleBar.addAdjustmentListener(this);
        // Scrollbar クラスに対するリスナーインタフェースが,
        // AdjustmentListener だから.

        // 初速度ラベルと角度ラベルの準備
        velocityLabel = new Label("初速度 = " + Integer.toString(velocityBar.getValue()));
        angleLabel = new Label("角　度 = " + Integer.toString(angleBar.getValue()));

        // ボタンパネルでボタンを設定
        Panel buttonPanel = new Panel();
        shootButton = new Button("Shoot");
        stopButton = new Button("Stop");
        // Both buttons share this listener; actionPerformed tells them apart by comparing the
        // event source with each button.
        shootButton.addActionListener(this);
        stopButton.addActionListener(this);
        buttonPanel.add(shootButton);
        buttonPanel.add(stopButton);

        // バーパネル, ラベルパネルの準備
        // それぞれ, 初速度バー, 角度バー, 初速度ラベル, 角度ラベルを配置
        Panel barPanel = new Panel();
        barPanel.setLayout(new BorderLayout());
        barPanel.add("North", velocityBar);
        barPanel.add("South", angleBar);
        Panel labelPanel = new Panel();
        labelPanel.setLayout(new BorderLayout());
        labelPanel.add("North", velocityLabel);
        labelPanel.add("South", angleLabel);

        // サブパネルの準備
        // ボタンパネル, バーパネル, ラベルパネルをまとめて配置
        Panel southPanel = new Panel();
        // Buttons sit along the bottom, labels on the left, and the bars take the remaining width
        // in the center.
        southPanel.setLayout(new BorderLayout());
        southPanel.add("South", buttonPanel);
        southPanel.add("Center", barPanel);
        southPanel.add("West", labelPanel);

        // 「軌道表示キャンパス」「ボタン」「バー」「ラベル」そして全てを配置
        setLayout(new BorderLayout());
        add("Center", canvas);
        add("South", southPanel);

        // 初速度と角度をキャンパスに渡す
        canvas.velocity = velocityBar.getValue();
        // Without this copy the canvas keeps its int defaults of 0 until a bar is moved, so a
        // first Shoot would launch with zero speed and angle.
        canvas.angle = angleBar.getValue();
    }

    // 各バーを変動させた時の処理
    public void adjustmentValueChanged(AdjustmentEvent ae) {
        // 軌道描画処理にパラメータを格納する
        canvas.velocity = velocityBar.getValue();
        // The canvas recomputes its position from these fields on each repaint, so moving a bar
        // during flight bends the remaining path.
        canvas.angle = angleBar.getValue();
        
        // バー横のラベルを更新する
        velocityLabel.setText("初速度 = " + Integer.toString(velocityBar.getValue()));
        angleLabel.setText("角　度 = " + Integer.toString(angleBar.getValue()));
    }

    // ボタンが押された時の処理
    public void actionPerformed(ActionEvent ae) {
        // 打ち出しが押されたら開始
        if(ae.getSource() == shootButton) canvas.start();
        // 停止が押されたら中断
        if(ae.getSource() == stopButton) canvas.stop();
    }
}
