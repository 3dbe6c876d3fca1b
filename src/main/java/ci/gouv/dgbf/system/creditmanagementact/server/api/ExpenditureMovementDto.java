/*
 * Carries an expenditure movement as JSON. It holds the fields inherited from AbstractMovementDto
 * plus the expense item's identifier. It also holds ready-made text forms of that item and of its
 * exercise, activity, economic nature, funding source and lessor.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class ExpenditureMovementDto extends AbstractMovementDto {

	@JsonbProperty(JSON_ITEM_IDENTIFIER)
	private String itemIdentifier;

	@JsonbProperty(JSON_ITEM_AS_STRING)
	private String itemAsString;

	@JsonbProperty(JSON_ITEM_EXERCISE_AS_STRING)
	private String itemExerciseAsString;

	@JsonbProperty(JSON_ITEM_ACTIVITY_AS_STRING)
	private String itemActivityAsString;

	@JsonbProperty(JSON_ITEM_ECONOMIC_NATURE_AS_STRING)
	private String itemEconomicNatureAsString;

	@JsonbProperty(JSON_ITEM_FUNDING_SOURCE_AS_STRING)
	private String itemFundingSourceAsString;

	@JsonbProperty(JSON_ITEM_LESSOR_AS_STRING)
	private String itemLessorAsString;

	/**
	 * The French JSON keys used by the field annotations above; a key changed here changes the
	 * wire format.
	 */
	public static final String JSON_ITEM_IDENTIFIER = "idDepense";
	public static final String JSON_ITEM_AS_STRING = "depenseChaine";
	public static final String JSON_ITEM_EXERCISE_AS_STRING = "exerciceDepenseChaine";
	public static final String JSON_ITEM_ACTIVITY_AS_STRING = "activiteDepenseChaine";
	public static final String JSON_ITEM_ECONOMIC_NATURE_AS_STRING = "natureEconomiqueDepenseChaine";
	public static final String JSON_ITEM_FUNDING_SOURCE_AS_STRING = "sourceFinancementDepenseChaine";
	public static final String JSON_ITEM_LESSOR_AS_STRING = "bailleurDepenseChaine";

	/**
	 * Singular and plural labels for this kind of movement.
	 */
	public static final String NAME = "mouvement de dépense";
	public static final String PLURAL_NAME = "mouvements de dépense";

}
