/*
 * Runs the stub server with scripted players, commands and pickups while capturing standard
 * output, then checks that the pickup results appear in order and that the output ends with the
 * reload notice.
 */
package org.lorrolio.nopickup;

import java.io.*;

import org.bukkit.Bukkit;

public class NoPickupTest {
	public void testJobs() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		// A first-seen name creates that player with the permissions after "=". Later entries for
		// the same name run a slash command or a pickup.
		Bukkit.main(new String[] {"a=nopickup.nopickup.self,nopickup.nopickup.other", "b", "c=nopickup.bypassother",
				"a /nopickup", "a pickup", "a /nopickup b", "b /nopickup", "b pickup", "a /nopickup nobody",
				"a /nopickup c", "c pickup", "a /nopickup", "a pickup"});
		String output = out.toString();
		assert output.matches("(?s).*a left the item.*b left the item.*c picked the item up.*a picked the item up.*");
		assert output.endsWith("A reload has been executed thus disabling NoPickup mode!\n");
	}
}
