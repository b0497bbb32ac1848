/*
 * A Bukkit plugin that, while a toggle flag is on, replaces the text of every player chat message
 * with a line picked at random from a fixed set of 44. onEnable registers the plugin as its own
 * listener and sets the flag to false. The pickuplines command lets senders with the toggle
 * permission set the flag from a true/false argument. onChat reads that same flag on each chat
 * event and, when it is set, draws a number from 1 to 44 and overwrites the message with the
 * matching line.
 */
package me.talnoria.Pickup;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * This class is both the plugin entry point and its own chat listener, so the command handler and
 * the event handler share the field below.
 */
public class Pickup extends JavaPlugin implements Listener {

	/**
	 * The flag starts off and only the command changes it. While it is false, chat messages pass
	 * through unchanged.
	 */
	boolean peopleWantToPickUpGirls = false;

	public void onEnable() {
		// Registering this instance is what makes onChat receive events. Without this call the
		// toggle would have no effect.
		Bukkit.getPluginManager().registerEvents(this, this);
		// Every enable starts with rewriting switched off.
		peopleWantToPickUpGirls = false;
	}

	// Returns a random number between min and max, both inclusive.
	public static int pickNumber(int min, int max) {
		// A new Random is built on each call. nextInt(bound) returns 0 to bound-1, and adding min
		// shifts that range. For min 1 and max 44 the bound is 44, which gives 0 to 43 and then 1
		// to 44. If max is below min, the bound is zero or negative and nextInt throws.
		Random r = new Random();
		return r.nextInt(max - min + 1) + min;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		// The command name is compared case-insensitively. Any other command routed here falls
		// through to the final return false.
		if (cmd.getName().equalsIgnoreCase("pickuplines")) {
			if (sender.hasPermission("pickuplines.toggle")) {

				// An empty argument array must be caught first, because every later check reads
				// args[0].
				if (args.length == 0) {
					sender.sendMessage(ChatColor.RED
							+ "Sorry, incorrect arguments.");
					return false;
				}


				else if (!args[0].equalsIgnoreCase("true") && !args[0].equalsIgnoreCase("false")) {
					// Any value other than true or false, in any letter case, is rejected. Only
					// the first argument is read, and extra ones are ignored.
					sender.sendMessage(ChatColor.RED
							+ "Sorry, incorrect arguments. [true/false]");
				
				} else if (args[0].equalsIgnoreCase("true")) {
					// The comparison ignores case, so TRUE or True also turns rewriting on.
					peopleWantToPickUpGirls = true;
					sender.sendMessage(ChatColor.AQUA + "we'll be piking up gurlz in no tiem!!");
					return true;
				}
				else if (args[0].equalsIgnoreCase("false")){
					peopleWantToPickUpGirls = false;
					sender.sendMessage(ChatColor.AQUA + "This is no time to be picking up girls. Please do not be silly.");	
					return true;
				}
			} else {
				// Senders without the permission get this message and then, through the final
				// return, the usage text as well.
				sender.sendMessage(ChatColor.RED
						+ "Sorry, this feature is only available to dank members.");
			}
		}
		
		// Only a successful toggle returns true above; Bukkit treats false as a wrong-usage result
		// and prints the command's usage.
		return false;
	}

	/**
	 * This runs for each chat event once the listener is registered. Because the event is
	 * asynchronous, it may run off the main server thread.
	 */
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {

		if (peopleWantToPickUpGirls) {

			// Each value from 1 to 44 has a branch below, so every message is replaced while the
			// flag is on. For example, a draw of 7 selects the branch for r == 7.
			int r = pickNumber(1, 44);

			// setMessage changes only the message text. The sender name and the chat format are
			// left as they are.
			if (r == 1) {
				e.setMessage("Did you just fart? Because you blew me away.");

			} else if (r == 2) {
				e.setMessage("Is your face from McDonalds? Because I'm loving it.");

			} else if (r == 3) {
				e.setMessage("Are you Google? Because you have everything I'm looking for.");

			} else if (r == 4) {
				e.setMessage("Do you play Quidditch? Because you seem like a keeper to me.");

			} else if (r == 5) {
				e.setMessage("If you were an angle, you would be acute one.");

			} else if (r == 6) {
				e.setMessage("Are you a Ray Gun? Because you are absolutely stunning.");

			} else if (r == 7) {
				e.setMessage("Are you WiFi? Because I'm really feeling a connection.");

			} else if (r == 8) {
				e.setMessage("Are we on TeamSpeak? Because I want to poke you.");

			} else if (r == 9) {
				e.setMessage("Charmanders are red. Squirtles are blue. If you were a Pokemon, I would capture you...");

			} else if (r == 10) {
				e.setMessage("Are you Pikachu? Because I'm feeling a spark between us.");

			} else if (r == 11) {
				e.setMessage("I must be using Apple maps, because I keep getting lost in your eyes.");

			} else if (r == 12) {
				e.setMessage("Do have any raisins? How about a date?");

			} else if (r == 13) {
				e.setMessage("If you were an eBay auction, I would definitely 'Buy It Now'");

			} else if (r == 14) {
				e.setMessage("Are you a computer keyboard? Because you're my type.");

			} else if (r == 15) {
				e.setMessage("Are you sitting on the F5 key? Cause your beauty is refreshing.");
					
			} else if (r == 16) {
				e.setMessage("I'd switch to emacs for you.");
					
			} else if (r == 17) {
				e.setMessage("You put the SPARC in my workstation.");
					
			} else if (r == 18) {
				e.setMessage("I Googled your name earlier... I clicked on 'I'm Feeling Lucky.'");
					
			} else if (r == 19) {
				e.setMessage("Girl, you are hotter than the bottom of my laptop.");
					
			} else if (r == 20) {
				e.setMessage("If you were an ISP I'd dial you all day long.");
					
			} else if (r == 21) {
				e.setMessage("Are you a Care Package? Because you must have fallen from heaven.");
					
			} else if (r == 22) {
				e.setMessage("If I had the choice, I would spend my 100 coins on you, not my extra life.");
					
			} else if (r == 23) {
				e.setMessage("Are you a Magic Feather? Because my heart just grew a tail and flew away.");
					
			} else if (r == 24) {
				e.setMessage("Do you have the Mirror Shield? Because I can really see myself in your tunic.");
					
			} else if (r == 25) {
				e.setMessage("I'm not possessed by Majora's Mask, I am just crazy for you.");
					
			} else if (r == 26) {
				e.setMessage("Did I just kill a boss? Because I just got a heart container.");
					
			} else if (r == 27) {
				e.setMessage("If you were a map pack, I would download you.");
					
			} else if (r == 28) {
				e.setMessage("You must be from the Nether. Because you are out of this world.");
					
			} else if (r == 29) {
				e.setMessage("I must be gravel, because I am falling for you.");
					
			} else if (r == 30) {
				e.setMessage("You must be lit netherrack. Because your smoking hot!");
					
			} else if (r == 31) {
				e.setMessage("Are you sitting on the F5 key? Cause your face is refreshing.");
					
			} else if (r == 32) {
				e.setMessage("You must be Windows 95 because you've got me feeling so unstable.");
					
			} else if (r == 33) {
				e.setMessage("You're so pretty, I wouldn't even need to use an Instagram filter if I took your photo.");
					
			} else if (r == 34) {
				e.setMessage("You auto-complete me.");
					
			} else if (r == 35) {
				e.setMessage("I Googled your name earlier... I clicked on 'I'm Feeling Lucky.'");
					
			} else if (r == 36) {
				e.setMessage("You're sweeter than 3.14.");
					
			} else if (r == 37) {
				e.setMessage("Do you have 11 protons? Cause your sodium fine.");
				
			} else if (r == 38) {
				e.setMessage("My love for you is like dividing by zero-- it cannot be defined.");
					
			} else if (r == 39) {
				e.setMessage("Are you a carbon sample? Because I want to date you.");
					
			} else if (r == 40) {
				e.setMessage("I need more than 140 characters to tell you how beautiful you are.");
					
			} else if (r == 41) {
				e.setMessage("How much does a polar bear weigh? ... Enough to break the ice.");
					
			} else if (r == 42) {
				e.setMessage("Were you forged by Sauron, because you are so precious.");
					
			} else if (r == 43) {
				e.setMessage("R4 is red, R2 is blue, if I were the force, then I'd be with you.");
					
			} else if (r == 44) {
				// This is the upper end of the range passed to pickNumber. Adding more lines means
				// raising the max argument above as well.
				e.setMessage("I think I've been stung by a trackerjacker, 'cause you look so good I must be hallucinating!");
				}	
			}
		}
	}
