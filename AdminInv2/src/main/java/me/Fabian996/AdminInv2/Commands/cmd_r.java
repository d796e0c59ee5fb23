package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /r: answers the last partner stored in message.Last_msg_Send_To through cmd_msg.SendMsg.
 */
public class cmd_r implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("r")) {
			// A bare /r gets the help text instead of sending an empty line.
			if(args.length == 0) {
				cs.sendMessage(message.cmdhelp_rmsg);
				return true;
			}
			// Keyed by name, as SendMsg stores it; null means this sender has no recorded partner.
			String name = message.Last_msg_Send_To.get(cs.getName());
			// The exact name, so a partner who left is not replaced by an online player whose
			// name merely starts with it.
			Player tar = (name == null) ? null : Bukkit.getPlayerExact(name);
			if(tar == null) {
				cs.sendMessage(message.PrivatePrefix + message.Message_SyntaxErr);
				return true;
			}
			// Joined as cmd_msg joins it: each word followed by a space.
			String Message = "";
			for(int i = 0; i < args.length; i++) {
				Message = Message + args[i] + " ";
			}
			// SendMsg writes both map entries again, so the partner's /r points back here.
			cmd_msg.SendMsg(cs, tar, Message);
		}
		return true;
	}

}
