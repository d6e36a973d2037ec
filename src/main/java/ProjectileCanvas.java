import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

// 弾き出される物体の軌道を描画するキャンパスのクラス
class ProjectileCanvas extends Canvas implements Runnable {

    Thread animThread; // 描画のための別スレッド
    int time; // 経過時間
    int y, x; // 現在の座標
    int velocity; // 初速度
    int angle; // 角度

    // コンストラクタだけど, とくに何も書いてない.
    public ProjectileCanvas() {
    }

    // 描画スレッドの開始処理
    public void start() {
        stop(); // 飛行中の前のスレッドを止めてから始める
        animThread = new Thread(this);
        animThread.start();
    }

    // 描画スレッドの停止処理
    public void stop() {
        // TODO: レースが起きる?
        if(animThread != null) {
            animThread.stop();
        }
        animThread = null;
    }

    // スレッドの動作記述
    public void run() {
        while(true) {

            // キャンパスを再描画する.
            // TODO: Point クラスを使うようにした方が良い?
            repaint();
            time++;

            // 更新を 50 ミリ秒ごとに遅らせる
            try {
                Thread.sleep(50);
            } catch(InterruptedException e) {
            }

            // x, y 座標が, キャンパスの枠外に行ってしまったらリセットして描画を終える
            if(x >= 250 || y >= 250) {
                // Resetting time makes the next shot start again from the launch point.
                time = 0;
                repaint();
                stop();
            }
        }
    }

    // 軌道の描画処理
    public void paint(Graphics g) {

        // この辺りのパラメータは, 物体の振る舞いを調整するためのもの
        double t = time * 0.1;
        double gravity = 4.9;

        // 前の座標を消す
        g.setColor(this.getBackground());
        // x and y still hold the last frame's position, because they are only reassigned inside
        // the fillOval call below, so this erases the old ball before the new one is drawn.
        g.fillOval(x, y, 20, 20);

        // 新しい座標を計算して, 描画する
        // TODO: x, y は double 型でいいんじゃね?
        g.setColor(Color.blue);
        // Example with time 10, speed 50 and angle 45: t is 1, x is 35, and y is 240 minus (35.36
        // minus 4.9), which is 209. Screen y grows downward.
        g.fillOval(
            x = (int)( 0 + velocity * Math.cos(angle * Math.PI / 180) * t ),
            y = (int)( 240 - ( (velocity * Math.sin(angle * Math.PI / 180) * t) - ( (gravity) * t * t) ) ),
            20,
            20
        );
    }

    // 背景を全消去せず, paint メソッドだけを呼び出す
    public void update(Graphics g) {
        // Skipping the background clear keeps the earlier balls on screen as a trail.
        paint(g);
    }
}
