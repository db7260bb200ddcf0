// Stand-in for the Egame billing SDK's exit listener (the SDK is not rebuilt).
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
	void exit();

	void cancel();
}
