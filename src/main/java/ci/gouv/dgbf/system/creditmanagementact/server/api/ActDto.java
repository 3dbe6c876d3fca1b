/*
 * Carries an act as JSON. It extends the codable, namable, auditable base with exercise, budget
 * category, category, movement nature, status and administration status. Each reference travels as
 * a value or identifier plus a readable AsString text, so clients can show it without resolving
 * it. The JSON_ constants give the wire names. The FIELD_ constants name Java properties for code
 * that refers to them by string. NAME and PLURAL_NAME give the entity's French names.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter @EqualsAndHashCode(callSuper = true)
public class ActDto extends AbstractIdentifiableCodableNamableAuditableDto {

	/**
	 * Unlike the other references, the exercise carries a code as well as an identifier and
	 * display text.
	 */
	@JsonbProperty(JSON_EXERCISE_IDENTIFIER) private String exerciseIdentifier;
	@JsonbProperty(JSON_EXERCISE_CODE) private String exerciseCode;
	@JsonbProperty(JSON_EXERCISE_AS_STRING) private String exerciseAsString;
	@JsonbProperty(JSON_BUDGET_CATEGORY_IDENTIFIER) private String budgetCategoryIdentifier;
	@JsonbProperty(JSON_BUDGET_CATEGORY_AS_STRING) private String budgetCategoryAsString;
	@JsonbProperty(JSON_MOVEMENT_NATURE) private MovementNature movementNature;
	@JsonbProperty(JSON_MOVEMENT_NATURE_AS_STRING) private String movementNatureAsString;
	@JsonbProperty(JSON_CATEGORY_IDENTIFIER) private String categoryIdentifier;
	@JsonbProperty(JSON_CATEGORY_AS_STRING) private String categoryAsString;
	/**
	 * Status and administration status are typed enums, each with a separate display-text field
	 * next to it.
	 */
	@JsonbProperty(JSON_STATUS) private ActStatus status;
	@JsonbProperty(JSON_STATUS_AS_STRING) private String statusAsString;
	@JsonbProperty(JSON_ADMINISTRATION_STATUS) private ActAdministrationStatus administrationStatus;
	@JsonbProperty(JSON_ADMINISTRATION_STATUS_AS_STRING) private String administrationStatusAsString;

	/**
	 * Each FIELD_ value equals the name of the Java field it refers to, so renaming that field
	 * means updating the constant too.
	 */
	public static final String FIELD_STATUS = "status";
	public static final String FIELD_STATUS_AS_STRING = "statusAsString";
	public static final String FIELD_ADMINISTRATION_STATUS = "administrationStatus";
	public static final String FIELD_ADMINISTRATION_STATUS_AS_STRING = "administrationStatusAsString";
	
	public static final String JSON_BUDGET_CATEGORY_IDENTIFIER = "idCategorieBudget";
	public static final String JSON_BUDGET_CATEGORY_AS_STRING = "categorieBudgetChaine";
	public static final String JSON_EXERCISE_IDENTIFIER = "idExercice";
	public static final String JSON_EXERCISE_CODE = "codeExercice";
	public static final String JSON_EXERCISE_AS_STRING = "exerciceChaine";
	public static final String JSON_MOVEMENT_NATURE = "natureMouvement";
	public static final String JSON_MOVEMENT_NATURE_AS_STRING = "natureMouvementChaine";
	public static final String JSON_CATEGORY_IDENTIFIER = "idCategorie";
	public static final String JSON_CATEGORY_AS_STRING = "categorieChaine";
	public static final String JSON_STATUS = "statut";
	public static final String JSON_STATUS_AS_STRING = "statutChaine";
	public static final String JSON_ADMINISTRATION_STATUS = "statutAdministration";
	public static final String JSON_ADMINISTRATION_STATUS_AS_STRING = "statutAdministrationChaine";
	
	public static final String NAME = "acte";
	public static final String PLURAL_NAME = "actes";
	
}
