// Stand-in for the phone's wallpaper: runs the real GlowingSnake in a desktop window.
import com.badlogic.gdx.backends.lwjgl3.*;

public class GlowingSnakeDesktop {
	public static void main(String[] args) {
		new Lwjgl3Application(new com.LanroRa.GlowingSnake.GlowingSnake(), new Lwjgl3ApplicationConfiguration());
	}
}
