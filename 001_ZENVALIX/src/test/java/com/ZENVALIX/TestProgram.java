package com.ZENVALIX;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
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

	/**
	 * Copies the shipped profile of job name (resources profiles/NAME.Dmmddyyyy.Thhmm.data) into
	 * userDir/PROFDATA/NAME/ and loads it as Panel1's "Load Data" does; returns its APAS. A profile
	 * already loaded is returned as it is.
	 */
	static synchronized APAS loadProfile(String name) throws Exception {
		APPD appd = start();
		for (APAS apas : appd.getDisplayList()) {
			if (apas.getAPASJNAM().equals(name)) {
				return apas;
			}
		}
		File res = null;
		for (File f : Paths.get(TestProgram.class.getResource("profiles").toURI()).toFile().listFiles()) {
			if (f.getName().startsWith(name + ".D")) {
				res = f;
			}
		}
		File dir = new File(userDir.toFile(), "PROFDATA" + File.separator + name);
		dir.mkdirs();
		File file = new File(dir, res.getName());
		Files.copy(res.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		PrevProfThread thread = new PrevProfThread("Previous-Profile", file, appd.getThreadGroup(), appd.getThePanel1());
		thread.start();
		thread.join(60_000);
		if (thread.isAlive() || appd.isTerminate()) {
			throw new IllegalStateException("the profile " + name + " did not load");
		}
		onFx(() -> null); // the summary window the load opens
		return appd.getDisplayList().stream().filter(a -> a.getAPASJNAM().equals(name)).findFirst().get();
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
