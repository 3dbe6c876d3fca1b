/*
 * Lists the administration states of an act, each with a code from ActAdministrationStatusCode and
 * a French label that toString returns. getByCode turns a code back into its constant. previous
 * records which states may come before each one.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

import ci.gouv.dgbf.extension.core.Core;

import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import lombok.Getter;

@Getter
public enum ActAdministrationStatus {

	DISABLED(ActAdministrationStatusCode.DISABLED,"Désactivé"),
	ENABLED(ActAdministrationStatusCode.ENABLED,"Activé"),
	CANCELLED(ActAdministrationStatusCode.CANCELLED,"Annulé");

    private String code,name;
    private Set<ActAdministrationStatus> previous;

    private ActAdministrationStatus(String code,String name) {
        this.code = code;
		this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

	/**
	 * A code that matches no constant, including null (equals(null) is false), makes this throw an
	 * IllegalArgumentException with no message.
	 */
	public static ActAdministrationStatus getByCode(String code) {
		return Stream.of(values()).filter(status -> status.getCode().equals(code)).findFirst()
				.orElseThrow(IllegalArgumentException::new);
	}

	static {
		// The previous sets are filled here rather than in the constructor, because a constant
		// cannot refer to constants not yet created. For example, CANCELLED may follow ENABLED or
		// DISABLED.
		DISABLED.previous = Core.getSet(List.of(ENABLED));
		ENABLED.previous = Core.getSet(List.of(DISABLED));
		CANCELLED.previous = Core.getSet(List.of(ENABLED,DISABLED));
	}
}
