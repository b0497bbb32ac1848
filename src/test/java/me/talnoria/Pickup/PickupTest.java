/*
 * Tests an enabled Pickup plug-in against the Bukkit classes under stubs. Commands go straight to
 * onCommand from a Sender that records its replies. Chat goes through the shared plugin manager's
 * callEvent, and the message is read back from the event. A single plugin instance is enabled once
 * before any test, and its toggle field is reset after each one. One test runs the whole
 * ConsoleServer with redirected standard streams and checks what it prints, line by line.
 */
package me.talnoria.Pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.ConsoleServer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class PickupTest {

	// The stand-in keeps every listener for the whole run, so the tests share one enabled plug-in.
	private static final Pickup plugin = new Pickup();
	/**
	 * Holds the one permission the plug-in checks, so its commands reach the toggle logic.
	 */
	private final Sender op = new Sender(true);

	@BeforeClass
	public static void enable() {
		// Runs once for the class, so every test shares this single enabled instance.
		plugin.onEnable();
	}

	// Each test leaves chat untouched for the next, whatever their order.
	@After
	public void turnOff() {
		plugin.peopleWantToPickUpGirls = false;
	}

	@Test
	public void serverEnablesThePluginThatPluginYmlNames() throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Three console lines: switch on, a chat message, switch off; the reader then hits the end
		// of input and main returns.
		System.setIn(new ByteArrayInputStream("/pickuplines true\nhi\n/pickuplines false\n".getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			ConsoleServer.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// \R matches any line break, so the platform's println separator does not matter.
		List<String> lines = Arrays.asList(printed.toString("UTF-8").split("\\R"));
		// No usage line follows a successful toggle.
		assertEquals(3, lines.size());
		assertEquals(ChatColor.AQUA + "we'll be piking up gurlz in no tiem!!", lines.get(0));
		assertTrue(lines.get(1).startsWith("<Player> "));
		// The chat line must differ from the typed text, which shows rewriting was on between the
		// two toggles.
		assertNotEquals("<Player> hi", lines.get(1));
	}

	@Test
	public void toggleTurnsChatRewritingOnAndOffInAnyCase() {
		assertTrue(command(op, "PickupLines", "TRUE"));
		assertEquals(ChatColor.AQUA + "we'll be piking up gurlz in no tiem!!", op.last());
		// Rewriting is on, so the message comes back changed.
		assertNotEquals("hello", chat("hello"));

		assertTrue(command(op, "pickuplines", "False"));
		assertEquals(ChatColor.AQUA + "This is no time to be picking up girls. Please do not be silly.", op.last());
		assertEquals("hello", chat("hello"));
	}

	@Test
	public void enableTurnsTheToggleOffAgain() {
		command(op, "pickuplines", "true");
		plugin.onEnable();
		assertEquals("hello", chat("hello"));
	}

	@Test
	public void errorsAnswerInRedAndLeaveTheToggleAsItWas() {
		command(op, "pickuplines", "true");

		assertFalse(command(op, "pickuplines"));
		assertEquals(ChatColor.RED + "Sorry, incorrect arguments.", op.last());
		assertFalse(command(op, "pickuplines", "maybe", "true"));
		assertEquals(ChatColor.RED + "Sorry, incorrect arguments. [true/false]", op.last());

		Sender guest = new Sender(false);
		assertFalse(command(guest, "pickuplines", "false"));
		// Refused before the argument is read, with this as the guest's only message.
		assertEquals(Arrays.asList(ChatColor.RED + "Sorry, this feature is only available to dank members."), guest.messages);

		// Another command's name is not this plug-in's: nothing is said or changed.
		assertFalse(command(op, "other", "false"));
		assertEquals(3, op.messages.size());
		assertNotEquals("hello", chat("hello"));
	}

	@Test
	public void pickNumberGivesEveryValueFromMinToMax() {
		Set<Integer> seen = new HashSet<Integer>();
		// With 1000 draws a value in range is very unlikely to be missed, and any value outside 5
		// to 7 would make the sets unequal.
		for (int i = 0; i < 1000; i++) {
			seen.add(Pickup.pickNumber(5, 7));
		}
		assertEquals(new HashSet<Integer>(Arrays.asList(5, 6, 7)), seen);
	}

	private static boolean command(CommandSender sender, String name, String... args) {
		// Label and command name are the same string, as the console passes them.
		return plugin.onCommand(sender, new Command(name), name, args);
	}

	private static String chat(String message) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(message);
		// Handlers change the event in place, so its message afterwards is what others would see.
		Bukkit.getPluginManager().callEvent(event);
		return event.getMessage();
	}

	// A player typing commands, with or without pickuplines.toggle.
	private static class Sender implements CommandSender {

		private final boolean permitted;
		private final List<String> messages = new ArrayList<String>();

		Sender(boolean permitted) {
			this.permitted = permitted;
		}

		public void sendMessage(String message) {
			messages.add(message);
		}

		public boolean hasPermission(String permission) {
			// True only for a permitted sender asking for exactly this permission.
			return permitted && permission.equals("pickuplines.toggle");
		}

		String last() {
			// Throws if nothing has been sent yet.
			return messages.get(messages.size() - 1);
		}
	}
}
