/*
 * Enumerates the states of an act, each with a short code, a display label and the set of states
 * recorded as preceding it. The static block wires these sets into a chain: creation, then
 * transmission, then signature, then application or refusal.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

import ci.gouv.dgbf.extension.core.Core;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import lombok.Getter;

public enum ActStatus {

	CREATED("CREE", "Créé"), UPDATED("DEMARRE", "Modifié"), CANCELLED("ANNULE", "Annulé")
	, TRANSMITTED("TRANSMIS", "Transmis"), CORRECTED("CORRIGE", "Corrigé"), REJECTED("REJETE", "Rejeté")
	, SIGNED("SIGNE", "Signé"), APPLIED("APPLIQUE", "Appliqué"), REFUSED("REFUSE", "Refusé")
	;

	@Getter private String code;
	@Getter private String name;
	@Getter private Set<ActStatus> previous;

	static {
		CREATED.previous = Collections.emptySet();
		UPDATED.previous = Core.getSet(List.of(CREATED,UPDATED));
		CANCELLED.previous = Core.getSet(List.of(CREATED,UPDATED));
		TRANSMITTED.previous = Core.getSet(List.of(CREATED,UPDATED));
		CORRECTED.previous = Core.getSet(List.of(TRANSMITTED,CORRECTED));
		REJECTED.previous = Core.getSet(List.of(TRANSMITTED,CORRECTED));
		SIGNED.previous = Core.getSet(List.of(TRANSMITTED,CORRECTED));
		APPLIED.previous = Core.getSet(List.of(SIGNED));
		REFUSED.previous = Core.getSet(List.of(SIGNED));
	}

	ActStatus(String code, String name) {
		this.code = code;
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}

	/**
	 * Scans the constants in order. getByCode("SIGNE") returns SIGNED; an unknown or null code
	 * matches nothing and throws IllegalArgumentException.
	 */
	public static ActStatus getByCode(String code) {
		return Stream.of(ActStatus.values()).filter(status -> status.getCode().equals(code)).findFirst().orElseThrow(IllegalArgumentException::new);
	}

}
