package com.ZENVALIX;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;

/**
 * Test helper: starts the program once per test JVM the way its users do, ZenvaLix with a user
 * directory, and waits for its main window. APPD is a singleton, so every test shares this start.
 */
final class TestProgram {

	static Path userDir;

	private TestProgram() {
	}

	static synchronized APPD start() throws Exception {
		if (userDir == null) {
			userDir = Files.createTempDirectory("zenvalix");
			Thread main = new Thread(() -> ZenvaLix.main(new String[] { userDir + "-Tests" }), "test main");
			main.setDaemon(true);
			main.start();
			long end = System.currentTimeMillis() + 60_000;
			while (!(APPD.getInstance().getThePanel1() != null && APPD.getInstance().isStartComplete()
					&& onFx(() -> APPD.getInstance().getPrimaryStage().isShowing()))) {
				if (System.currentTimeMillis() > end) {
					throw new IllegalStateException("the main window did not open");
				}
				Thread.sleep(200);
			}
		}
		return APPD.getInstance();
	}

	/** Runs the call on the JavaFX thread and waits for its result. */
	static <T> T onFx(Callable<T> call) throws Exception {
		CompletableFuture<T> result = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				result.complete(call.call());
			} catch (Throwable e) {
				result.completeExceptionally(e);
			}
		});
		return result.get(60, TimeUnit.SECONDS);
	}
}
