/*
 * Abstract base for movement data sent as JSON. It adds an act reference and an amount to the
 * inherited identifiable, auditable fields, each paired with a display string. Lombok generates
 * the accessors and an equals/hashCode that includes the parent's fields.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter @EqualsAndHashCode(callSuper = true)
public abstract class AbstractMovementDto extends AbstractIdentifiableAuditableDto {

	@JsonbProperty(JSON_ACT_IDENTIFIER) private String actIdentifier;
	@JsonbProperty(JSON_ACT_AS_STRING) private String actAsString;
	/**
	 * The amount is a whole number held in a nullable Long, and amountAsString carries its
	 * formatted form separately.
	 */
	@JsonbProperty(JSON_AMOUNT) private Long amount;
	@JsonbProperty(JSON_AMOUNT_AS_STRING) private String amountAsString;

	public static final String JSON_ACT_IDENTIFIER = "idActe";
	public static final String JSON_ACT_AS_STRING = "acteChaine";
	public static final String JSON_AMOUNT = "montant";
	public static final String JSON_AMOUNT_AS_STRING = "montantChaine";
	
}
