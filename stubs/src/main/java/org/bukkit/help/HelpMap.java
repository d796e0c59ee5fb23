// Stand-in for the Bukkit API: a topic "/<name>" for every command name and alias the server knows.
package org.bukkit.help;

import java.util.Map;
import java.util.TreeMap;

public class HelpMap {
	private final Map<String, HelpTopic> topics = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public HelpTopic getHelpTopic(String topicName) {
		return topics.get(topicName);
	}

	public void addTopic(HelpTopic topic) {
		topics.put(topic.getName(), topic);
	}

	public void clear() {
		topics.clear();
	}
}
