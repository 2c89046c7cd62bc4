package com.ZENVALIX;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.DialogPane;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import javafx.stage.Window;

/**
 * Test helper: starts the program once per test JVM the way its users do, ZenvaLix with a user
 * directory, and waits for its main window. APPD is a singleton, so every test shares this start.
 */
final class TestProgram {

	/**
	 * Null until the first start, so it also marks whether the program has started in this JVM.
	 */
	static Path userDir;

	private TestProgram() {
	}

	static synchronized APPD start() throws Exception {
		if (userDir == null) {
			userDir = Files.createTempDirectory("zenvalix");
			// The only argument is the user directory with "-Tests" appended. The thread is a
			// daemon so the test JVM can end while main still runs.
			Thread main = new Thread(() -> ZenvaLix.main(new String[] { userDir + "-Tests" }), "test main");
			main.setDaemon(true);
			main.start();
			long end = System.currentTimeMillis() + 60_000;
			// Panel1 is checked first, and the stage is read on the JavaFX thread. All three
			// conditions must hold within 60 seconds.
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
	 * userDir/PROFDATA/NAME/ and loads it as Panel1's "Load Data" does; returns its APAS. A shipped
	 * profile already loaded is returned as it is (live profiles of the same job name aside).
	 */
	static synchronized APAS loadProfile(String name) throws Exception {
		APPD appd = start();
		// Each shipped profile loads once per JVM, and later calls share its APAS and windows.
		if (shipped.containsKey(name)) {
			return shipped.get(name);
		}
		File res = null;
		// If several files start with name + ".D", the last one listFiles gives wins.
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
		// Waits up to 60 seconds. A thread still running or a set terminate flag counts as a
		// failed load.
		thread.join(60_000);
		if (thread.isAlive() || appd.isTerminate()) {
			throw new IllegalStateException("the profile " + name + " did not load");
		}
		// runLater tasks run in order, so this empty call returns only after the tasks the load
		// queued before it.
		onFx(() -> null); // the summary window the load opens
		// Takes the last APAS with this job name in the display list.
		shipped.put(name, appd.getDisplayList().stream().filter(a -> a.getAPASJNAM().equals(name)).reduce((a, b) -> b).get());
		return shipped.get(name);
	}

	static final Map<String, APAS> shipped = new HashMap<>();

	/** Runs the call on the JavaFX thread and waits for its result. */
	static <T> T onFx(Callable<T> call) throws Exception {
		CompletableFuture<T> result = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				// Throwable, not Exception, so an Error in the call fails the caller at once
				// rather than after the timeout.
				result.complete(call.call());
			} catch (Throwable e) {
				result.completeExceptionally(e);
			}
		});
		// Waits up to 60 seconds. A failure in call arrives wrapped in an ExecutionException.
		return result.get(60, TimeUnit.SECONDS);
	}

	static int ctlPort;
	static Path standInClasses;

	/** The control port of the stand-in for the z/OS agent shared by this JVM (user tester, password secret). */
	static synchronized int standIn() throws Exception {
		// Zero means not started. ctlPort is set only after the process is up, so a failed start
		// is tried again on the next call.
		if (ctlPort == 0) {
			int port = freePort();
			standIn(port, freePort());
			ctlPort = port;
		}
		return ctlPort;
	}

	/** Compiles stubs/ once and starts a stand-in on these control and commands ports; it ends with the JVM. */
	static synchronized Process standIn(int ctl, int cmd) throws Exception {
		if (standInClasses == null) {
			Path stubs = null;
			// Searches from the working directory, then OLDPWD, upward through their parents, for
			// the first directory holding stubs/AgentStandIn.java.
			for (String from : new String[] { System.getProperty("user.dir"), System.getenv("OLDPWD") })
				for (Path p = from == null ? null : Paths.get(from).toAbsolutePath(); p != null && stubs == null; p = p.getParent())
					if (Files.exists(p.resolve("stubs/AgentStandIn.java"))) stubs = p.resolve("stubs");
			Path classes = Files.createTempDirectory("standin");
			List<String> javac = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/javac").getPath(), "-d", classes.toString()));
			try (var files = Files.list(stubs)) {
				files.filter(f -> f.toString().endsWith(".java")).forEach(f -> javac.add(f.toString()));
			}
			// inheritIO shows javac's errors in the test output.
			if (new ProcessBuilder(javac).inheritIO().start().waitFor() != 0) throw new IllegalStateException("stubs/ did not compile");
			standInClasses = classes;
		}
		Process standIn = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", standInClasses.toString(),
				"AgentStandIn", Integer.toString(ctl), "tester", "secret", Integer.toString(cmd), "0").redirectErrorStream(true).start();
		Runtime.getRuntime().addShutdownHook(new Thread(standIn::destroy));
		BufferedReader out = new BufferedReader(new InputStreamReader(standIn.getInputStream(), StandardCharsets.UTF_8));
		// readLine blocks until the AgentStandIn process prints its first line, which must say it
		// is listening.
		if (!out.readLine().contains("listening")) throw new IllegalStateException("the stand-in did not start");
		// Keeps draining the process output so it never blocks on a full pipe. The read fails once
		// the process ends.
		Thread echo = new Thread(() -> {
			try {
				out.lines().forEach(l -> System.out.println("stand-in: " + l));
			} catch (UncheckedIOException ended) {
			}
		});
		echo.setDaemon(true);
		echo.start();
		return standIn;
	}

	static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	/**
	 * Connects the program to the shared stand-in and logs in once per JVM as "OPEN SOCKET/CONNECT"
	 * does, and waits for the IPL data.
	 */
	static synchronized APPD connect() throws Exception {
		APPD appd = start();
		// A commands thread means a connection already exists, so setup and login happen once per
		// JVM.
		if (appd.getCommandsThread() == null) {
			appd.setzOSAddr("127.0.0.1");
			appd.setzOSPort(Integer.toString(standIn()));
			appd.setTtls(false);
			onFx(() -> appd.getThePanel1().startCommClicked());
			login("tester", "secret");
		}
		// Checked on every call, even when the connection was made earlier.
		waitFor(() -> appd.getCommandsThread().isIplDataGood() && appd.getCommandsThread().getConnection().isIPLDtcmpt());
		return appd;
	}

	/** Waits for the program's "z/OS Login" window and logs in with these credentials. */
	static void login(String user, String password) throws Exception {
		waitFor(() -> onFx(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof Stage && w.isShowing() && "z/OS Login".equals(((Stage) w).getTitle())) {
					// The fields are in lookup order: the first takes the user, the second the
					// password.
					Object[] fields = w.getScene().getRoot().lookupAll(".text-field").toArray();
					((TextField) fields[0]).setText(user);
					((TextField) fields[1]).setText(password);
					return true;
				}
			}
			return false;
		}));
		answer("z/OS Login", "Login");
	}

	static void waitFor(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 60_000;
		while (!done.call()) {
			if (System.currentTimeMillis() > end) throw new IllegalStateException("timed out");
			Thread.sleep(250);
		}
	}

	/** The text of the showing window with this title after firing its button of this text, or null if none shows. */
	static String answer(String title, String button) throws Exception {
		return onFx(() -> {
			for (Window w : Window.getWindows()) {
				if (!(w instanceof Stage) || !w.isShowing() || !title.equals(((Stage) w).getTitle())) continue;
				// Only a DialogPane root has content text. Other windows give "".
				String text = w.getScene().getRoot() instanceof DialogPane ? ((DialogPane) w.getScene().getRoot()).getContentText() : "";
				w.getScene().getRoot().lookupAll(".button").stream().map(b -> (Button) b).filter(b -> b.getText().equals(button))
						.findFirst().get().fire();
				return text;
			}
			return null;
		});
	}

	/** Types the texts into the window's text fields, in order; a null leaves its field as it is. */
	static void type(Window w, String... texts) throws Exception {
		onFx(() -> {
			Object[] fields = w.getScene().getRoot().lookupAll(".text-field").toArray();
			for (int i = 0; i < texts.length; i++)
				if (texts[i] != null) ((TextField) fields[i]).setText(texts[i]);
			return null;
		});
	}

	@SuppressWarnings("unchecked")
	static <T> List<T> rows(Window w) throws Exception {
		// A copy, so later changes to the table do not change the returned list.
		return onFx(() -> List.copyOf(((TableView<T>) w.getScene().getRoot().lookup(".table-view")).getItems()));
	}

	@SuppressWarnings("unchecked")
	static <T> void select(Window w, Predicate<T> row) throws Exception {
		onFx(() -> {
			TableView<T> table = (TableView<T>) w.getScene().getRoot().lookup(".table-view");
			table.getSelectionModel().select(table.getItems().stream().filter(row).findFirst().get());
			return null;
		});
	}

	/** Waits for the alert of this title, answers it and returns its text. */
	static String alert(String title) throws Exception {
		String[] text = new String[1];
		// answer gives null until the window shows. The array carries the text out of the lambda.
		waitFor(() -> (text[0] = answer(title, "OK")) != null);
		return text[0];
	}
}
