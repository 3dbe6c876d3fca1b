/*
 * Declares the REST contract for acts under the "actes" path, and an implementation supplies the
 * method bodies. JAX-RS and MicroProfile OpenAPI annotations bind each method to an HTTP verb and
 * sub-path. Create, update and delete share the root path and differ only by POST, PUT and DELETE.
 * The lifecycle steps (cancel, transmit, correct, reject, sign, apply, refuse) and the three reads
 * each have their own POST sub-path and take a JSON request body. Nested DTOs define the JSON
 * shape of the create, update and paged-read payloads.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractNamableCreateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractNamableUpdateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(ActService.PATH)
@Tag(name = "Gestion des actes")
public interface ActService extends SpecificService {

	/**
	 * Root resource path; every sub-path below resolves relative to it, so "annulation" is served
	 * at actes/annulation.
	 */
	String PATH = "actes";

	String CREATE_IDENTIFIER = "CREATION_ACTE";
	/**
	 * The empty path maps create onto the root itself, which it shares with update and delete.
	 * Changing one of these three paths moves that operation off the common resource.
	 */
	String CREATE_PATH = "";
	String CANCEL_IDENTIFIER = "ANNULATION_ACTE";
	String CANCEL_PATH = "annulation";
	String TRANSMIT_IDENTIFIER = "TRANSMISSION_ACTE";
	String TRANSMIT_PATH = "transmission";
	String CORRECT_IDENTIFIER = "CORRECTION_ACTE";
	String CORRECT_PATH = "correction";
	String REJECT_IDENTIFIER = "REJET_ACTE";
	String REJECT_PATH = "rejet";
	String SIGN_IDENTIFIER = "SIGNATURE_ACTE";
	String SIGN_PATH = "signature";
	String APPLY_IDENTIFIER = "APPLICATION_ACTE";
	String APPLY_PATH = "application";
	String REFUSE_IDENTIFIER = "REFUS_ACTE";
	String REFUSE_PATH = "refus";
	String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_ACTE";
	String GET_MANY_PATH = "obtention/plusieurs";
	String GET_ONE_IDENTIFIER = "OBTENTION_UN_ACTE";
	String GET_ONE_PATH = "obtention/un";
	String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_ACTE";
	String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";
	String UPDATE_IDENTIFIER = "MISE_A_JOUR_ACTE";
	String UPDATE_PATH = "";
	String DELETE_IDENTIFIER = "SUPPRESSION_ACTE";
	String DELETE_PATH = "";

	/**
	 * Documented with a 201 status and a CreateResponseDto body.
	 */
	@POST
	@Path(CREATE_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = CREATE_IDENTIFIER,summary = "Création d'un acte", description = "Ce service permet de créer un acte")
	@APIResponse(responseCode = "201", content = {
			@Content(schema = @Schema(implementation = CreateResponseDto.class))
	})
	Response create(ActCreateRequestDto request);

	@POST
	@Path(CANCEL_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	Response cancel(ByIdentifierRequestDto request);

	@POST
	@Path(TRANSMIT_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	Response transmit(ByIdentifierRequestDto request);

	@POST
	@Path(CORRECT_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	Response correct(ByIdentifierRequestDto request);

	@POST
	@Path(REJECT_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	Response reject(ByIdentifierRequestDto request);

	@POST
	@Path(SIGN_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	Response sign(ByIdentifierRequestDto request);

	@POST
	@Path(APPLY_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	Response apply(ByIdentifierRequestDto request);

	@POST
	@Path(REFUSE_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	Response refuse(ByIdentifierRequestDto request);

	/**
	 * The reads use POST with a JSON body that carries the request criteria. This one documents
	 * its result as a page wrapped in GetManyResponseDto.
	 */
	@POST
	@Path(GET_MANY_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_MANY_IDENTIFIER,description = "Ce service permet d'obtenir des actes")
	@APIResponse(responseCode = "200", content = {
			@Content(schema = @Schema(implementation = GetManyResponseDto.class))
	})
	Response getMany(GetManyRequestDto request);

	/**
	 * Both getOne and getByIdentifier document a single ActDto body; they differ only in the
	 * request type and sub-path.
	 */
	@POST
	@Path(GET_ONE_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_ONE_IDENTIFIER,description = "Ce service permet d'obtenir un acte")
	@APIResponse(responseCode = "200", content = {
			@Content(schema = @Schema(implementation = ActDto.class))
	})
	Response getOne(GetOneRequestDto request);

	@POST
	@Path(GET_BY_IDENTIFIER_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER,description = "Ce service permet d'obtenir par identifiant un acte")
	@APIResponse(responseCode = "200", content = {
			@Content(schema = @Schema(implementation = ActDto.class))
	})
	Response getByIdentifier(GetByIdentifierRequestDto request);

	/**
	 * Update and delete may answer in JSON or in plain text; the documented 200 body is an
	 * IdentifiableResponseDto.
	 */
	@PUT
	@Path(UPDATE_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(value = {MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN})
	@Operation(operationId = UPDATE_IDENTIFIER,description = "Ce service permet de mettre à jour un acte")
	@APIResponse(responseCode = "200", content = {
			@Content(schema = @Schema(implementation = IdentifiableResponseDto.class))
	})
	Response update(ActUpdateRequestDto request);

	@DELETE
	@Path(DELETE_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(value = {MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN})
	@Operation(operationId = DELETE_IDENTIFIER,description = "Ce service permet de supprimer un type d'acte")
	@APIResponse(responseCode = "200", content = {
			@Content(schema = @Schema(implementation = IdentifiableResponseDto.class))
	})
	Response delete(DeleteOneRequestDto request);

	/**
	 * Create payload: the inherited namable fields plus exercise, category and budget-category
	 * references and a movement nature, all under French JSON keys.
	 */
	@Getter
	@Setter
	class ActCreateRequestDto extends AbstractNamableCreateRequestJsonDto {
		@JsonbProperty(JSON_EXERCISE_IDENTIFIER)
		private String exerciseIdentifier;

		@JsonbProperty(JSON_CATEGORY_IDENTIFIER)
		private String categoryIdentifier;

		@JsonbProperty(JSON_BUDGET_CATEGORY_IDENTIFIER)
		private String budgetCategoryIdentifier;

		@JsonbProperty(JSON_MOVEMENT_NATURE)
		private MovementNature movementNature;

		/**
		 * The annotations above read these constants although they are declared later, which Java
		 * allows for static constants. ActUpdateRequestDto repeats the same keys, so renaming one
		 * here means renaming it there too, or create and update will expect different JSON.
		 */
		public static final String JSON_EXERCISE_IDENTIFIER = "idExercice";
		public static final String JSON_BUDGET_CATEGORY_IDENTIFIER = "idCategorieBudget";
		public static final String JSON_CATEGORY_IDENTIFIER = "idCategorie";
		public static final String JSON_MOVEMENT_NATURE = "natureMouvement";
	}

	@Getter
	@Setter
	class GetManyResponseDto extends AbstractGetByPageResponseDto<ActDto> {
		/**
		 * Exposes the page items under the JSON key "donnees".
		 */
		@JsonbProperty("donnees") private List<ActDto> datas;
	}

	@Getter
	@Setter
	@JsonbPropertyOrder({"identifier", "code", "name", "auditWho", "auditSession"})
	class ActUpdateRequestDto extends AbstractNamableUpdateRequestJsonDto {

		@JsonbProperty(JSON_EXERCISE_IDENTIFIER)
		private String exerciseIdentifier;

		@JsonbProperty(JSON_CATEGORY_IDENTIFIER)
		private String categoryIdentifier;

		@JsonbProperty(JSON_BUDGET_CATEGORY_IDENTIFIER)
		private String budgetCategoryIdentifier;

		@JsonbProperty(JSON_MOVEMENT_NATURE)
		private MovementNature movementNature;

		public static final String JSON_EXERCISE_IDENTIFIER = "idExercice";
		public static final String JSON_BUDGET_CATEGORY_IDENTIFIER = "idCategorieBudget";
		public static final String JSON_CATEGORY_IDENTIFIER = "idCategorie";
		public static final String JSON_MOVEMENT_NATURE = "natureMouvement";
	}
}
